package widgets;

/** A photo frame widget on the desktop: its id and its name. */
public final class ItemBinding {
    public final int id;
    public final String name;

    public ItemBinding(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
