package preview;

import android.view.View;

/** A preview whose callback hears whether the colour settings are enabled once applied. */
public class PreviewPanel {
    public interface Callback {
        void onEnabledChanged(boolean enabled);
    }

    public final View rootView;
    public Callback callback;

    public PreviewPanel(View rootView) {
        this.rootView = rootView;
    }
}
