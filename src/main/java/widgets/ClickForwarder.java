package widgets;

import android.view.View;

/** Hands a view's click on to the listener set later (ClickDispatcher2 kind 1); none set, the click does nothing. */
public final class ClickForwarder {
    public View.OnClickListener clickListener;
}
