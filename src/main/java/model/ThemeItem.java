package model;

/** A theme of the store: an installed theme package, or a third-party theme known by its title. */
public class ThemeItem {
    public String name;
    /** Null for a third-party theme. */
    public String packageName;
    public String title;
}
