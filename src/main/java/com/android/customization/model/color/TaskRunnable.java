package com.android.customization.model.color;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.android.wallpaper.module.BitmapLoadCallback;

import app.callbacks.IconTaskRunnable;
import app.tasks.ColorApplyCallback;
import picker.OptionCallback;

/**
 * Stand-in for the first-commit TaskRunnable.kt while the multi-role classes stay out of the
 * build: only the picker's kinds (0 applies a custom colour, 1 scales a decoded wallpaper region).
 * Delete it when TaskRunnable.kt builds.
 */
public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;

    public TaskRunnable(Object owner, int taskType, Object firstArg, Object secondArg) {
        this.owner = owner;
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void run() {
        if (taskType == 0) {
            ColorSchemeHost host = (ColorSchemeHost) owner;
            ColorSectionController controller = host.controller;
            ColorApplyCallback callback = new ColorApplyCallback(host, (OptionCallback) firstArg, (OptionCallback) secondArg);
            if (SystemClock.elapsedRealtime() - controller.lastApplyTime >= 500) {
                controller.lastApplyTime = SystemClock.elapsedRealtime();
                ColorRepository.executor.submit(new ActionRunnable(controller.settingsManager, 0, controller.selectedOptions, callback));
            }
        } else if (taskType == 1) {
            Bitmap src = (Bitmap) owner;
            Rect bounds = (Rect) firstArg;
            BitmapLoadCallback callback = (BitmapLoadCallback) secondArg;
            try {
                Bitmap dst = Bitmap.createScaledBitmap(src, bounds.width(), bounds.height(), true);
                new Handler(Looper.getMainLooper()).post(new androidx.window.area.c_2(2, callback, dst));
            } catch (OutOfMemoryError e) {
                new Handler(Looper.getMainLooper()).post(new IconTaskRunnable(4, callback, e));
            }
        }
    }
}
