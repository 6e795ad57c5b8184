package colors;

/** A colour of the launcher's own palette whose data is read through a rewindable stream. */
public class LauncherColorItem {
    public final String name;

    public LauncherColorItem(String name) {
        this.name = name;
    }
}
