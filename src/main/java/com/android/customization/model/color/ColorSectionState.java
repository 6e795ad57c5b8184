package com.android.customization.model.color;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour section's option state: its context, the launcher's own option, the theme,
 * gradient and solid groups, the options shown, the settings and the view that refreshes once
 * they change.
 */
public class ColorSectionState {
    public final Context context;
    public final ColorOption launcherOption;
    public List themeOptions = new ArrayList();
    public List gradientOptions = new ArrayList();
    public List solidOptions = new ArrayList();
    public final ArrayList shownOptions = new ArrayList();
    public final ColorSettings settings = new ColorSettings();
    public final View view;

    public ColorSectionState(Context context, ColorOption launcherOption, View view) {
        this.context = context;
        this.launcherOption = launcherOption;
        this.view = view;
    }
}
