package com.widgetbox.lib.framewidget;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The photo frame widget's editor.
 */
public class FrameEditActivity extends AppCompatActivity {
    /** The editor's state before a frame is loaded. */
    public static final int defaultState = 0;
    public final Views binding = new Views();
    public frameedit.FrameView frameView;

    public Views getBinding() {
        return binding;
    }

    /**
     * The editor's views.
     */
    public static final class Views {
        public View progressBar;
        public View progressLayout;
        public android.widget.TextView progressText;
    }
}
