/*
 * Home-screen widget that shows the battery level as a percentage and as a circular arc, plus
 * three shortcut buttons for search, the notification center and the control center. The
 * constructor inflates the layout and reads the current level once; after attach, battery
 * callbacks keep both views current until detach removes the listener. onMeasure squares the
 * container from the cell spans and sizes the circle and buttons to half that side.
 * updateColorMode recolors the text and icons for the dark or light mode from the base class.
 */
package app.widget.battery;

import permission.OverlayPermissionChecker;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.search.SearchActivity;
import com.welrovan.os14.launcher.CellLayout;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.LauncherSetting;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.launcher.blur.BlurDrawable;
import com.welrovan.os14.launcher.util.BatteryObserved;
import com.welrovan.os14.notificationtoolbar.OverlayService;
import com.welrovan.os14.widget.OSBasicWidget;
import com.welrovan.os14.widget.battery.BatteryCircleView;

import blur.BlurWallpaperProvider;

public final class BatteryWidget extends OSBasicWidget implements BatteryObserved.BatteryObserver, View.OnClickListener {
    public final BatteryCircleView batteryView;
    public final TextView batteryLevelText;
    public final ImageView controlCenterButton;
    public final ImageView notificationButton;
    public final ImageView searchButton;

    public BatteryWidget(Context context) {
        super(context, null);
        setWillNotDraw(false);
        LayoutInflater from = LayoutInflater.from(context);
        from.inflate(R.layout.os14_widgets_battery, this.mWidgetContainer);
        this.batteryView = (BatteryCircleView) findViewById(R.id.battery_circle);
        this.batteryLevelText = (TextView) findViewById(R.id.battery_level);
        this.searchButton = (ImageView) findViewById(R.id.search_quick_icon);
        this.notificationButton = (ImageView) findViewById(R.id.search_quick_icon_notification);
        this.controlCenterButton = (ImageView) findViewById(R.id.search_quick_icon_control);
        BatteryObserved o = BatteryObserved.getBatteryObserved(getContext());
        // Seeds the text and arc because the observer listener is only added in
        // onAttachedToWindow; a level of 40 sweeps 40 / 100 * 360 = 144 degrees.
        this.batteryLevelText.setText(o.getBatteryLevel() + "%");
        this.batteryView.sweepAngle = o.getBatteryLevel() / 100.0f * 360.0f;
        this.batteryView.invalidate();
        // From Android T onward the container gets a flat translucent color instead of the
        // wallpaper blur drawable.
        if (Utilities.ATLEAST_T) {
            this.mWidgetContainer.setBackgroundColor(0x30FFFFFF);
        } else {
            // The context is cast to Launcher here, so this branch throws ClassCastException for
            // any other context.
            BlurWallpaperProvider blurWallpaperProvider = ((Launcher) getContext()).mBlurWallpaperProvider;
            float radius = getResources().getDimensionPixelSize(R.dimen.battery_widget_background_radius);
            BlurDrawable blurDrawable = new BlurDrawable(blurWallpaperProvider, radius, 1);
            // The drawable is kept in the inherited field as well as set as the background.
            mBlurDrawable = blurDrawable;
            this.mWidgetContainer.setBackgroundDrawable(blurDrawable);
        }
        // One listener serves all four views; onClick tells them apart by identity.
        this.batteryView.setOnClickListener(this);
        this.searchButton.setOnClickListener(this);
        this.notificationButton.setOnClickListener(this);
        this.controlCenterButton.setOnClickListener(this);
    }

    @Override
    public final String getTitle() {
        return this.getResources().getString(R.string.battery_widget_title);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with removeListener in onDetachedFromWindow so a detached widget stops receiving
        // updates.
        BatteryObserved.getBatteryObserved(getContext()).addListener(this);
        this.batteryView.invalidate();
    }

    @Override
    public final void onBatteryChange(int level, int scale) {
        // The scale argument is not used, so level is taken as a percentage; 75 sweeps 270
        // degrees.
        this.batteryView.sweepAngle = level / 100.0f * 360.0f;
        this.batteryView.invalidate();
        this.batteryLevelText.setText(level + "%");
    }

    @Override
    public final void onClick(final View view) {
        Launcher launcher = mLauncher;
        if (view == this.searchButton) {
            launcher.setRecentAppsToSearchPage();
            SearchActivity.startSearch(launcher, false, false);
            return;
        }
        if (view == this.notificationButton) {
            // The first tap only opens the notification center settings page and records that it
            // was shown; later taps go on to open the overlay.
            if (!PreferenceManager.getDefaultSharedPreferences(launcher).getBoolean("open_notification_setting", false)) {
                LauncherSetting.startLauncherSetting(launcher, "pref_notification_center");
                PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("open_notification_setting", true).apply();
                return;
            }
            // Without draw-over permission a tips dialog is shown instead; the flag stays set, so
            // each later tap checks the permission again.
            if (!OverlayPermissionChecker.canDrawOverlays(launcher)) {
                LauncherSetting.showDrawOverPermissionDialogTips(launcher);
                return;
            }
            // Opening needs KitKat or later and a live service instance; if either is missing or
            // openNotificationCenter returns false, a guide toast is shown.
            boolean opened = false;
            if (Utilities.ATLEAST_KITKAT) {
                OverlayService service = OverlayService.instance;
                if (service != null) {
                    opened = service.openNotificationCenter();
                }
            }
            if (opened) {
                return;
            }
            Toast.makeText(launcher, R.string.setting_guide, Toast.LENGTH_LONG).show();
            return;
        }
        // Same flow as the notification button, with its own preference flag, settings key, open
        // call and guide text.
        if (view == this.controlCenterButton) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(launcher);
            if (!defaultSharedPreferences.getBoolean("open_control_center_setting", false)) {
                LauncherSetting.startLauncherSetting(launcher, "pref_control_center");
                PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("open_control_center_setting", true).apply();
                return;
            }
            if (!OverlayPermissionChecker.canDrawOverlays(launcher)) {
                LauncherSetting.showDrawOverPermissionDialogTips(launcher);
                return;
            }
            boolean opened = false;
            if (Utilities.ATLEAST_KITKAT) {
                OverlayService service = OverlayService.instance;
                if (service != null) {
                    opened = service.openControlCenter();
                }
            }
            if (opened) {
                return;
            }
            Toast.makeText(launcher, R.string.setting_control_center_guide, Toast.LENGTH_LONG).show();
            return;
        }
        // Tapping the circle opens the system battery screen through Utilities.
        if (view == this.batteryView) {
            Utilities.startBatterySys(launcher);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BatteryObserved.getBatteryObserved(getContext()).removeListener(this);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams layoutParams = this.mWidgetContainer.getLayoutParams();
        // Starts from the shorter side of the container's current params, which is kept when no
        // span information is found.
        int min = Math.min(layoutParams.height, layoutParams.width);
        ViewGroup.LayoutParams layoutParams2 = getLayoutParams();
        View view = this;
        // The loop stops at the first CellLayout params found, after six ancestors, or when a
        // parent is not a View.
        int depth = 0;
        // Walk up a few parents looking for the cell layout params
        while (depth < 6 && (layoutParams2 instanceof CellLayout.LayoutParams) == false && (view = view.getParent() instanceof View ? (View) view.getParent() : null) != null) {
            layoutParams2 = view.getLayoutParams();
            depth++;
        }
        // Without spans of its own, spans come from the cell params only when this view's own
        // params are CellLayout params; the side is the smaller of twice one cell's height and
        // twice one cell's width.
        if (this.mCellHSpan <= 0 || this.mCellVSpan <= 0) {
            if (getLayoutParams() instanceof CellLayout.LayoutParams) {
                CellLayout.LayoutParams layoutParams3 = (CellLayout.LayoutParams) layoutParams2;
                min = Math.min((layoutParams.height / layoutParams3.cellVSpan) * 2, (layoutParams.width / layoutParams3.cellHSpan) * 2);
            }
        } else {
            // Width uses the measure spec size less its gap to the container width; height 300,
            // vSpan 2, spec width 320, hSpan 2 and container width 300 give min(300, 320 - 20) =
            // 300.
            min = Math.min((layoutParams.height / this.mCellVSpan) * 2, ((View.MeasureSpec.getSize(widthMeasureSpec) / this.mCellHSpan) * 2) - (View.MeasureSpec.getSize(widthMeasureSpec) - layoutParams.width));
        }
        // The square side is written back into the container params before the container is
        // measured at exactly that size.
        layoutParams.height = min;
        layoutParams.width = min;
        // 1073741824 is View.MeasureSpec.EXACTLY, so the container is forced to a min by min
        // square.
        this.mWidgetContainer.measure(View.MeasureSpec.makeMeasureSpec(min, 1073741824), View.MeasureSpec.makeMeasureSpec(min, 1073741824));
        // The circle takes half the square side, 150 for a side of 300.
        int circleSize = min / 2;
        BatteryCircleView batteryCircleView = this.batteryView;
        ViewGroup.LayoutParams layoutParams4 = batteryCircleView.getLayoutParams();
        batteryCircleView.measure(View.MeasureSpec.makeMeasureSpec(circleSize, 1073741824), View.MeasureSpec.makeMeasureSpec(circleSize, 1073741824));
        layoutParams4.height = circleSize;
        layoutParams4.width = circleSize;
        // The three buttons share the circle's params object, so they get the same size and any
        // later change to it reaches all four views.
        this.notificationButton.setLayoutParams(layoutParams4);
        this.controlCenterButton.setLayoutParams(layoutParams4);
        this.searchButton.setLayoutParams(layoutParams4);
        // Stroke width is 5 percent of the circle's width inside its padding, truncated; 150 wide
        // with 10 padding per side gives 130 * 0.05 = 6.
        int innerWidth = layoutParams4.width - (this.batteryView.getPaddingRight() + this.batteryView.getPaddingLeft());
        this.batteryView.strokeWidth = (int) (innerWidth * 0.05f);
    }

    @Override
    public final void updateColorMode() {
        super.updateColorMode();
        boolean isDark = this.mDark;
        // -1 is opaque white and -16777216 opaque black, so dark mode draws white text and icons.
        int color = isDark ? -1 : -16777216;
        // The level text is recolored in both modes, matching the buttons.
        this.batteryLevelText.setTextColor(color);
        // SRC_IN keeps each icon's shape and replaces its colors with the chosen one.
        this.notificationButton.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        this.controlCenterButton.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        this.searchButton.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        if (this.batteryView != null) {
            // The circle view receives only the dark flag, not the computed color.
            this.batteryView.isDark = this.mDark;
        }
    }
}
