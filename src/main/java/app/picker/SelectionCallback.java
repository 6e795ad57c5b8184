/*
 * Receives the entry a user picked; DialogItemClickListener passes it the tapped item.
 */
package app.picker;

public interface SelectionCallback {
    public void event(Object side);
}
