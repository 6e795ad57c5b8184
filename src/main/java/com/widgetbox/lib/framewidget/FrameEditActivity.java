package com.widgetbox.lib.framewidget;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The photo frame widget's editor.
 */
public class FrameEditActivity extends AppCompatActivity {
    public final Views binding = new Views();
    /** The frame being edited. */
    public FrameWidgetBean frameWidgetBean = new FrameWidgetBean();

    public FrameWidgetBean getFrameWidgetBean() {
        return frameWidgetBean;
    }

    public Views getBinding() {
        return binding;
    }

    /**
     * The editor's views.
     */
    public static final class Views {
        public View progressBar;
    }
}
