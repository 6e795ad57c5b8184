package com.welrovan.os14.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The dock below the desktop's pages: one row of icons that stays on every page. */
public class Hotseat extends FrameLayout {
    public final Context mLauncher;
    public CellLayout curLayout;

    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLauncher = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        curLayout = findViewById(R.id.hotseat_layout);
        findViewById(R.id.hotseat_voice).setOnClickListener(new Folder$2(this, 3));
    }
}
