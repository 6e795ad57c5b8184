package common;

/** A linked queue of tiles, read from its head. */
public final class ShapeHolder {
    public Object head;
}
