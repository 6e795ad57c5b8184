package store;

/** A state that a controller keeps between calls. */
public class StateHolder {
    public int state;
}
