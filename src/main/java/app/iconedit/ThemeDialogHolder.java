package app.iconedit;

/**
 * A page that the picker activity shows over the icon settings page, on the back stack.
 */
public abstract class ThemeDialogHolder extends ToolbarFragment {
    /** Told when the page's action is taken. */
    public Callback callback;

    public interface Callback {
        void onAction();
    }
}
