package com.android.customization.model.themedicon;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.listeners.ClickDispatcher;
import app.theme.ThemeToggleListener;

import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.picker.themedicon.ThemedIconSectionView;
import com.android.wallpaper.picker.SectionView;
import com.lib.request.NodeBean;
import com.lib.request.Request;
import com.welrovan.os14.launcher.R;

import java.util.List;

import provider.UriProvider;
import wallpaper.picker.source.ColorViewModel;
import wallpaper.picker.source.TitleSection;

/**
 * The picker's themed-icon section: a switch that turns the launcher's themed icons on or off
 * (kept by the launcher options provider under "icon_themed"), and the themed icons that the
 * store's server lists (the icon settings page's request, handed on in the colour view model).
 */
public final class ThemedIconSectionController extends TitleSection implements ThemedIconSectionView.IconController {
    public final ColorViewModel colorViewModel;
    public final LifecycleOwner lifecycleOwner;

    public ThemedIconSectionController(ColorViewModel colorViewModel, LifecycleOwner lifecycleOwner) {
        super(R.string.themed_icon_title);
        this.colorViewModel = colorViewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public SectionView createSectionView(Context context) {
        ThemedIconSectionView view = (ThemedIconSectionView) LayoutInflater.from(context).inflate(R.layout.themed_icon_section_view, null);
        view.iconController = this;
        try (Cursor cursor = context.getContentResolver().query(uri(context), null, null, null, null)) {
            view.themedIconSwitch.setChecked(cursor != null && cursor.moveToFirst() && Boolean.parseBoolean(cursor.getString(0)));
        }
        view.themedIconSwitch.setOnCheckedChangeListener(new ThemeToggleListener(view, 0));
        view.setOnClickListener(new ClickDispatcher(view, 1));
        ViewGroup list = view.findViewById(R.id.themed_icon_list);
        ((LiveData<List<NodeBean<IconMarkBean>>>) colorViewModel.lazyColor.getValue()).observe(lifecycleOwner, nodes -> {
            list.removeAllViews();
            for (NodeBean<IconMarkBean> node : nodes) {
                View tile = LayoutInflater.from(context).inflate(R.layout.recommend_tile, list, false);
                ((TextView) tile.findViewById(R.id.tile_title)).setText(node.getName());
                List<String> images = node.getResources().data;
                if (!images.isEmpty()) {
                    Request.Companion.setPreview(context, (ImageView) tile.findViewById(R.id.tile_image), images.get(0), String.valueOf(node.getPreview()), 0);
                }
                list.addView(tile);
            }
        });
        return view;
    }

    private static Uri uri(Context context) {
        return new UriProvider(context).getUri("icon_themed");
    }

    /** Keeps whether the themed icons are on. */
    @Override
    public void d(Context context, boolean enabled) {
        ContentValues values = new ContentValues();
        values.put("string_value", String.valueOf(enabled));
        context.getContentResolver().update(uri(context), values, null, null);
    }
}
