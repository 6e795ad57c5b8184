package com.welrovan.os14.launcher;

/** The list of most-used apps; its callback is the screen that shows it. */
public class MostUsedListAdapter {
    public final Object mCallback;

    public MostUsedListAdapter(Object callback) {
        mCallback = callback;
    }
}
