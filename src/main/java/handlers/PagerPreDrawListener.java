package handlers;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.viewpager.widget.ViewPager;

import com.welrovan.theme.store.ThemeDownloadActivity;

/** Before the pager first draws, it takes the height of the theme's preview images. */
public class PagerPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final Activity activity;
    private final ViewPager pager;

    public PagerPreDrawListener(Activity activity, ViewPager pager) {
        this.activity = activity;
        this.pager = pager;
    }

    @Override
    public boolean onPreDraw() {
        pager.getViewTreeObserver().removeOnPreDrawListener(this);
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        params.height = ((ThemeDownloadActivity) activity).imageHeight;
        pager.setLayoutParams(params);
        return true;
    }
}
