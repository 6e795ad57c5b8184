package com.welrovan.os14.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.extra.preferencelib.preferences.colorpicker.ColorPickerPreference;
import com.welrovan.os14.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.widget.SimpleDropDownAdapter$DropDownItem;
import com.welrovan.os14.launcher.widget.SimpleSpinner;
import com.welrovan.os14.launcher.widget.SimpleSpinner$OnDropDownListener;

import java.util.ArrayList;

/**
 * The app drawer: the grid of apps, the colour-sort toggle, the menu (Folder$5) of the apps' sort,
 * the drawer's layout and its icons' background, and the navigation bar whose inset makes room for
 * the colour bar.
 */
public class AppsCustomizeTabHost extends FrameLayout implements SimpleSpinner$OnDropDownListener {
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
        ScrollView scroll = new ScrollView(context);
        scroll.addView(mAppsCustomizePane);
        addView(scroll);
        mInsetTarget = new InsetTarget(scroll);
        mNavBar = new View(context);
        addView(mNavBar, new LayoutParams(LayoutParams.MATCH_PARENT, 0, android.view.Gravity.BOTTOM));
        mColorSortView = new ImageView(context);
        mColorSortView.setImageResource(SettingData.getAppsSort(context) == 5 ? 2131231812 : 2131231813);
        mColorSortView.setOnClickListener(v -> {
            new Folder$12(this).onComplete();
            mAppsCustomizePane.refreshAppsViewAfterChangeSort();
        });
        int size = getResources().getDimensionPixelSize(R.dimen.app_icon_size);
        addView(mColorSortView, new LayoutParams(size, size, android.view.Gravity.TOP | android.view.Gravity.END));
        mSpinner = new SimpleSpinner(context, null);
        mSpinner.setText("\u22EF");
        mSpinner.setTextSize(24);
        ArrayList<SimpleDropDownAdapter$DropDownItem> items = new ArrayList<>();
        items.add(new SimpleDropDownAdapter$DropDownItem(0, context.getString(R.string.drawer_sort)));
        items.add(new SimpleDropDownAdapter$DropDownItem(1, context.getString(R.string.drawer_orientation)));
        items.add(new SimpleDropDownAdapter$DropDownItem(2, context.getString(R.string.drawer_icon_background)));
        mSpinner.setItems(items, this);
        mSpinner.setOnClickListener(v -> new Folder$5(this).onComplete());
        addView(mSpinner, new LayoutParams(size, size, android.view.Gravity.TOP | android.view.Gravity.START));
    }

    /**
     * The menu's sort (by name, colour or the custom order: Folder$5$1 mode 1; the custom order opens
     * its sort screen), layout (Folder$3$1) or icon background is chosen in a list.
     */
    @Override
    public void onDropDownItemClick(SimpleDropDownAdapter$DropDownItem item) {
        String[] labels = getResources().getStringArray(item.id == 0 ? R.array.drawer_sort_entries
                : item.id == 1 ? R.array.drawer_orientation_entries : R.array.drawer_icon_background_entries);
        new AlertDialog.Builder(getContext()).setTitle(item.title).setItems(labels, (dialog, which) -> {
            if (item.id == 0) {
                new Folder$5$1(this, 1).onPreferenceChange(null, new String[] {"0", "5", "3"}[which]);
                mAppsCustomizePane.refreshAppsViewAfterChangeSort();
                if (which == 2) {
                    ((Activity) getContext()).startActivityForResult(new Intent(getContext(),
                            DraggableGridViewPagerTestActivity.class), Launcher.REQUEST_CUSTOM_SORT);
                }
            } else if (item.id == 1) {
                new Folder$3$1(this, 2).onPreferenceChange(null, labels[which]);
            } else {
                pickIconBackground(labels[which]);
            }
        }).show();
    }

    /** The drawer's icons get no background, or one of a colour picked for them (Folder$3$1 mode 1). */
    void pickIconBackground(String style) {
        String before = SettingData.getDrawerIconBgStyle(getContext());
        SettingData.setDrawerIconBgStyle(getContext(), style);
        if ("Custom".equals(style)) {
            ColorPickerPreference picker = new ColorPickerPreference(getContext());
            picker.presetsEnabled = true;
            picker.hexValueEnabled = true;
            picker.setColor(SettingData.getDrawerIconBgColor(getContext()));
            picker.setOnPreferenceChangeListener(new Folder$3$1(new AppsCustomizeTabHost$10(this, before), 1));
            picker.showPickerDialog();
        } else {
            mAppsCustomizePane.refreshAppsViewAfterChangeSort();
        }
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
