package iconedit;

/**
 * A picker page that reacts to the back key before the picker pops it.
 */
public interface BackHandler {
    void handleBack();
}
