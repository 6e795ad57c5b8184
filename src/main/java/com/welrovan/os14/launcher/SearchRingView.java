package com.welrovan.os14.launcher;

import android.content.Context;
import android.view.View;

/** The ring drawn around the search widget while it is placed. */
public class SearchRingView extends View {
    public SearchRingView(Context context) {
        super(context);
    }
}
