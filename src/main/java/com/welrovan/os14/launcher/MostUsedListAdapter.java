package com.welrovan.os14.launcher;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** A list of apps on the most-used apps screen; a tap on a row takes the app out of the selection. */
public class MostUsedListAdapter extends BaseAdapter {
    public final Object mCallback;
    private final ArrayList<AppInfo> mApps;

    public MostUsedListAdapter(Object callback, ArrayList<AppInfo> apps) {
        mCallback = callback;
        mApps = apps;
    }

    @Override
    public int getCount() {
        return mApps.size();
    }

    @Override
    public AppInfo getItem(int position) {
        return mApps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        AppInfo app = getItem(position);
        Drawable icon = new BitmapDrawable(parent.getResources(), app.iconBitmap);
        int size = parent.getResources().getDimensionPixelSize(R.dimen.app_icon_size);
        icon.setBounds(0, 0, size, size);
        row.setCompoundDrawables(icon, null, null, null);
        row.setText(app.title);
        row.setTag(app);
        row.setOnClickListener(new Folder$2(this, 7));
        return row;
    }
}
