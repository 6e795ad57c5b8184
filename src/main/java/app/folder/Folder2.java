/*
 * Holds a folder name and an untyped image list; the one-argument constructor leaves images null,
 * and toString then prints it as null.
 */
package app.folder;

import java.util.ArrayList;

public final class Folder2 {

    public final String name;

    public ArrayList images;

    public Folder2(String name) {
        this.name = name;
    }

    public Folder2(String name, ArrayList images) {
        this.name = name;
        this.images = images;
    }

    @Override
    public final String toString() {
        return "Folder{name='" + this.name + "', images=" + this.images + '}';
    }
}
