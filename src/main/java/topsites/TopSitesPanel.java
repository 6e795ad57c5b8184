package topsites;

import android.view.View;

/** The top-sites card of the search page while the card is shown; the top sites are loaded for it. */
public final class TopSitesPanel {
    public final View container;

    public TopSitesPanel(View container) {
        this.container = container;
    }
}
