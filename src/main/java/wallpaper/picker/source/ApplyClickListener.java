/*
 * Click handler that hands a wallpaper and the picker presenter's shared preview options to n,
 * along with the presenter's activity and 2. The presenter is reached through the controller's v,
 * cast to CustomizationPickerActivity. The options are always marked active. Which wallpaper is
 * passed, and the isDefault value it gets, depend on whether the controller already holds a
 * wallpaper in x.
 */
package wallpaper.picker.source;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.wallpaper.model.WallpaperInfo;
import com.android.wallpaper.model.WallpaperSectionController;
import com.android.wallpaper.module.c0_2;
import com.android.wallpaper.picker.CustomizationPickerActivity;

import app.iconedit.PreviewOptions;
import presenter.PickerPresenter;

public final class ApplyClickListener implements View.OnClickListener {
    public final WallpaperSectionController controller;
    public final WallpaperInfo wallpaperInfo;
    public final boolean isDefault;
    public final c0_2 module;

    public ApplyClickListener(WallpaperSectionController controller, WallpaperInfo wallpaperInfo, boolean isDefault, c0_2 module) {
        this.controller = controller;
        this.wallpaperInfo = wallpaperInfo;
        this.isDefault = isDefault;
        this.module = module;
    }

    @Override
    public final void onClick(View view) {
        WallpaperSectionController controller = this.controller;
        PickerPresenter starter;
        PreviewOptions options;
        // When controller.x is set, that wallpaper is used instead of the one given to the
        // constructor, and isDefault is forced to true.
        if (controller.x != null) {
            CustomizationPickerActivity customizationPickerActivity = (CustomizationPickerActivity) controller.v;
            starter = customizationPickerActivity.pickerPresenter;
            // The options object is read from the presenter, not created here, so these writes
            // change state that others holding the presenter also see.
            options = (PreviewOptions) starter.options;
            options.active = true;
            options.isDefault = true;
            WallpaperInfo wallpaperInfo = controller.x;
            FragmentActivity fragmentActivity = (FragmentActivity) starter.activity;
            wallpaperInfo.n(fragmentActivity, options, 2);
        } else {
            CustomizationPickerActivity customizationPickerActivity2 = (CustomizationPickerActivity) controller.v;
            starter = customizationPickerActivity2.pickerPresenter;
            options = (PreviewOptions) starter.options;
            options.active = true;
            options.isDefault = this.isDefault;
            WallpaperInfo wallpaperInfo = this.wallpaperInfo;
            FragmentActivity fragmentActivity = (FragmentActivity) starter.activity;
            wallpaperInfo.n(fragmentActivity, options, 2);
        }
        // Calling getClass() discards its result; its only effect is to throw NullPointerException
        // when module is null.
        this.module.getClass();
    }
}
