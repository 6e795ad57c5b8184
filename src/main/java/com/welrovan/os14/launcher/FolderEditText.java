/*
 * Folder-name text field that controls the soft keyboard through the window of the activity handed
 * to showSoftInputFromWindow. That call focuses the field and asks for the keyboard to be shown;
 * losing focus afterwards asks for it to be hidden. A Back key seen before the input method ends
 * editing on the folder given by setFolder, so setFolder must run before any Back key reaches the
 * field.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

public class FolderEditText extends EditText {
    private Activity activity;
    private Folder mFolder;

    public FolderEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FolderEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Until showSoftInputFromWindow has stored an activity, losing focus changes no soft-input
        // mode.
        if (!focused && activity != null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.
                    SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Any Back event, down or up, ends editing, and the event is still passed on to the
        // superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            mFolder.doneEditingFolderName();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public final void setFolder(Folder folder) {
        mFolder = folder;
    }

    public final void showSoftInputFromWindow(Activity activity) {
        this.activity = activity;

        // Focusable in touch mode is needed for requestFocus to take effect while the device is in
        // touch mode.
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        final Window window = activity.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.
                SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
