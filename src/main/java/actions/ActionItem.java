package actions;

/** An entry of an action list: its id and its title. */
public final class ActionItem {
    public final int id;
    public final String title;

    public ActionItem(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
