package com.liveeffectlib.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.welrovan.os14.launcher.R;

/**
 * A download button that shows its progress: state 0 offers the download, 1 shows the percentage
 * while it runs, 3 is done.
 */
public class DownloadProgressButton extends AppCompatButton {
    public int state;
    public int progress;

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setState(0);
    }

    /** An empty text shows the percentage. */
    public void updateProgress(String text, int progress) {
        this.state = 1;
        this.progress = progress;
        setText(text.isEmpty() ? progress + "%" : text);
    }

    public void setState(int state) {
        this.state = state;
        if (state == 0) {
            setText(R.string.download);
        } else if (state == 3) {
            setText(R.string.download_done);
        }
    }
}
