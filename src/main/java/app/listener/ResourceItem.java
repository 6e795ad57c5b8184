/*
 * Pairs a drawable resource id with the style value that ResourceAdapter compares against its
 * selection.
 */
package app.listener;

public final class ResourceItem {
    public final int resId;
    public final int value;

    public ResourceItem(int resId, int value) {
        this.resId = resId;
        this.value = value;
    }
}
