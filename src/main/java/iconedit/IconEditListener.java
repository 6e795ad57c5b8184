package iconedit;

/**
 * A role of the picker activity towards its pages.
 */
public interface IconEditListener {
}
