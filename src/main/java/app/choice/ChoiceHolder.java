package app.choice;

/** A single choice among a list's items: the one selected. */
public class ChoiceHolder {
    public int selected;

    public void select(int index) {
        selected = index;
    }
}
