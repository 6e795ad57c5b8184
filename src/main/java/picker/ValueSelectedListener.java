package picker;

/**
 * Told when an effect's id is picked from a list; answers whether it was taken.
 */
public interface ValueSelectedListener {
    boolean onEffectIdSelected(String effectId);
}
