package weatherpreview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.clicks.ClickDispatcher;

/** The weather widget's preview; tapping it opens the weather screen (ClickDispatcher kind 5). */
public class PreviewView extends FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ClickDispatcher(this, 5));
    }

    public static Context contextOf(PreviewView view) {
        return view.getContext();
    }
}
