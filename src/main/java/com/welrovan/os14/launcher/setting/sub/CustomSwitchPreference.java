package com.welrovan.os14.launcher.setting.sub;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;

/** A switch row that tells its listener once its view is bound. */
public class CustomSwitchPreference extends SwitchPreference {
    private CustomSwitchPreference$OnBindViewListener mOnBindViewListener;

    public CustomSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBindViewListener(CustomSwitchPreference$OnBindViewListener listener) {
        mOnBindViewListener = listener;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        if (mOnBindViewListener != null) {
            mOnBindViewListener.ready();
        }
    }
}
