package feedback;

/** One message of the feedback history: when, what, its type, and whether the user wrote it. */
public class NoteItem {
    public String time;
    public String content;
    public int type;
    public boolean fromUser;
}
