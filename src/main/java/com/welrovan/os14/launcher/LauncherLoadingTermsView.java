package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.example.search.view.RippleView;

/**
 * The first run's loading screen with the terms to accept: "Accept" ends the ripple and goes on
 * (Folder$12), "Exit" closes the launcher (Folder$2 kind 5).
 */
public class LauncherLoadingTermsView extends FrameLayout {
    public LauncherLoadingTermsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ((RippleView) findViewById(R.id.terms_accept)).setOnRippleCompleteListener(new Folder$12(this));
        findViewById(R.id.terms_exit).setOnClickListener(new Folder$2(this, 5));
    }

    public static Activity getActivity(LauncherLoadingTermsView view) {
        return (Activity) view.getContext();
    }

    public static Activity getHostActivity(LauncherLoadingTermsView view) {
        return (Activity) view.getContext();
    }

    public static Context getHostContext(LauncherLoadingTermsView view) {
        return view.getContext();
    }
}
