package com.welrovan.os14.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.widget.SimpleSpinner;

/**
 * The app drawer: the grid of apps, the colour-sort toggle, the sort menu and the navigation bar
 * whose inset makes room for the colour bar.
 */
public class AppsCustomizeTabHost extends FrameLayout {
    public ImageView mColorSortView;
    public View mNavBar;
    public AppsCustomizePagedView mAppsCustomizePane;
    private SimpleSpinner mSpinner;
    private boolean mNavBarInsetEnabled;
    private final InsetTarget mInsetTarget;

    /** The view that keeps the bottom inset above the navigation bar. */
    public static class InsetTarget {
        private final View mView;

        InsetTarget(View view) {
            mView = view;
        }

        public void setInsert(int inset) {
            mView.setPadding(0, 0, 0, inset);
        }
    }

    public AppsCustomizeTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAppsCustomizePane = new AppsCustomizePagedView(context);
        addView(mAppsCustomizePane);
        mInsetTarget = new InsetTarget(mAppsCustomizePane);
        mNavBar = new View(context);
        addView(mNavBar, new LayoutParams(LayoutParams.MATCH_PARENT, 0, android.view.Gravity.BOTTOM));
        mColorSortView = new ImageView(context);
        mColorSortView.setImageResource(SettingData.getAppsSort(context) == 5 ? 2131231812 : 2131231813);
        mColorSortView.setOnClickListener(v -> new Folder$12(this).onComplete());
        int size = getResources().getDimensionPixelSize(R.dimen.app_icon_size);
        addView(mColorSortView, new LayoutParams(size, size, android.view.Gravity.TOP | android.view.Gravity.END));
        mSpinner = new SimpleSpinner(context, null);
        addView(mSpinner, new LayoutParams(size, size, android.view.Gravity.TOP | android.view.Gravity.START));
    }

    public static Context getHostContext(AppsCustomizeTabHost host) {
        return host.getContext();
    }

    public static Context getLauncherContext(AppsCustomizeTabHost host) {
        return host.getContext();
    }

    public static void setColorSortShown(AppsCustomizeTabHost host, boolean shown) {
        host.mColorSortView.setVisibility(shown ? VISIBLE : GONE);
    }

    public static void setNavBarInsetEnabled(AppsCustomizeTabHost host, boolean enabled) {
        host.mNavBarInsetEnabled = enabled;
    }

    public static InsetTarget getInsetTarget(AppsCustomizeTabHost host) {
        return host.mInsetTarget;
    }

    public static InsetTarget getInsertView(AppsCustomizeTabHost host) {
        return host.mInsetTarget;
    }

    public static SimpleSpinner getSpinner(AppsCustomizeTabHost host) {
        return host.mSpinner;
    }
}
