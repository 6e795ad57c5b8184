package hotwords;

import android.view.View;

/** The hot-word card of the search page while the card is shown; the hot words are loaded for it. */
public final class HotWordPanel {
    public final View container;

    public HotWordPanel(View container) {
        this.container = container;
    }
}
