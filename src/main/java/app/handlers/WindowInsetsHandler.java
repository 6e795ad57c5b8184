/*
 * Places the wallpaper set screen's toolbar below the status bar or display cutout, and lifts the
 * bottom view above the navigation bar. It does this by writing margins from the incoming window
 * insets.
 */
package app.handlers;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsCompat.Type;

import com.welrovan.theme.store.WallpaperSetActivity;

public final class WindowInsetsHandler implements OnApplyWindowInsetsListener {
    public final WallpaperSetActivity activity;
    public final Toolbar toolbar;

    public WindowInsetsHandler(WallpaperSetActivity activity, Toolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        MarginLayoutParams appBarParams = (MarginLayoutParams) this.toolbar.getLayoutParams();
        Insets statusBarInset = windowInsetsCompat.getInsets(Type.statusBars());
        Insets statusBarInset1 = windowInsetsCompat.getInsets(Type.displayCutout());
        // Taking the larger top inset covers a cutout taller than the status bar: insets of 24 and
        // 32 pixels give a 32-pixel margin.
        appBarParams.topMargin = Math.max(statusBarInset.top, statusBarInset1.top);

        Insets navigationBarInset = windowInsetsCompat.getInsets(Type.navigationBars());
        if (this.activity.bottomView != null) {
            MarginLayoutParams buttonBarParams = (MarginLayoutParams) this.activity.bottomView.getLayoutParams();
            // Adds 20 dp, converted with the system density, to the navigation bar inset; at
            // density 3 with a 48-pixel bar the margin is 48 + 60 = 108 pixels.
            buttonBarParams.bottomMargin = navigationBarInset.bottom + ((int) (Resources.getSystem().getDisplayMetrics().density * 20));
        }
        // The insets are returned unchanged, not consumed.
        return windowInsetsCompat;
    }
}
