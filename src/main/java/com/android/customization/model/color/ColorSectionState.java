package com.android.customization.model.color;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour section's option state: its context (j_3), the launcher's
 * own option (y), the theme, gradient and solid groups (g, h, i), the options shown (m), the
 * settings (b) and the view that refreshes once they change (o).
 */
public class ColorSectionState {
    public final Context j_3;
    public final ColorOption y;
    public List g = new ArrayList();
    public List h = new ArrayList();
    public List i = new ArrayList();
    public final ArrayList m = new ArrayList();
    public final ColorSettings b = new ColorSettings();
    public final View o;

    public ColorSectionState(Context context, ColorOption launcherOption, View view) {
        this.j_3 = context;
        this.y = launcherOption;
        this.o = view;
    }
}
