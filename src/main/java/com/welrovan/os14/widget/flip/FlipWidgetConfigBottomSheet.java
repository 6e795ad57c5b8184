package com.welrovan.os14.widget.flip;

import android.content.Context;
import android.content.Intent;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The flip widget's settings sheet: one style is chosen, then saved for the widget
 * ("flip_widget_pref", key = widget id) and the widgets are told to redraw.
 */
public class FlipWidgetConfigBottomSheet extends BottomSheetDialogFragment {
    public int widgetId;
    public int selectedConfig;

    public static int getSelectedConfig(FlipWidgetConfigBottomSheet sheet) {
        return sheet.selectedConfig;
    }

    public static void applyConfig(FlipWidgetConfigBottomSheet sheet, int config) {
        Context context = sheet.requireContext();
        context.getSharedPreferences("flip_widget_pref", 0).edit().putInt(String.valueOf(sheet.widgetId), config).apply();
        context.sendBroadcast(new Intent("action_flip_widget_update").setPackage(context.getPackageName()));
    }

    public static void closeSheet(FlipWidgetConfigBottomSheet sheet) {
        sheet.dismissAllowingStateLoss();
    }

    /** A tap on a style of the list picks it; the sheet's confirm saves it. */
    public static void onItemClick(FlipWidgetConfigBottomSheet sheet, int position) {
        sheet.selectedConfig = position;
    }
}
