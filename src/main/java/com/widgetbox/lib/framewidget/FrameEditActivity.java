package com.widgetbox.lib.framewidget;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.e_2;

/**
 * The photo frame widget's editor.
 */
public class FrameEditActivity extends AppCompatActivity {
    /** The editor's state before a frame is loaded. */
    public static final int defaultState = 0;
    public final Views binding = new Views();
    /** The frame being edited. */
    public FrameWidgetBean frameWidgetBean = new FrameWidgetBean();
    /** The system photo picker; the picked photo goes to the crop screen (e_2's result branch). */
    public final ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> new e_2(this, 0).onActivityResult(uri));

    public FrameWidgetBean getFrameWidgetBean() {
        return frameWidgetBean;
    }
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
