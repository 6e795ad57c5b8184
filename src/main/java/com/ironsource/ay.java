package com.ironsource;

import clockcolor.ColorCallback;
import clockcolor.ColorResult;

/**
 * One of the app's merged runnables, kept under the name its callers use (not an ironSource
 * class): hands found colours to their callback on the view's thread.
 */
public final class ay implements Runnable {
    public final Object view;
    public final int kind;
    public final ColorResult result;
    public final ColorCallback callback;

    public ay(Object view, int kind, ColorResult result, ColorCallback callback) {
        this.view = view;
        this.kind = kind;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onColors(result);
    }
}
