package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.GridView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import app.handlers.IconPackDialogListener;
import app.handlers.MineThemeAdapter;
import app.handlers.ThemeApplyRunnable;
import common.ThemeProgressDialog;
import model.ThemeItem;

/** The mine screen's icon packs: the installed ones, the applied one marked; a tap applies or uninstalls. */
public class MineIconPackView extends TabView {
    public final Context context;
    public final ArrayList items = new ArrayList();
    public final HashMap packageIndexes = new HashMap();
    public String currentPackage;
    public ThemeProgressDialog progressDialog;
    public MineThemeAdapter adapter;
    private GridView gridView;

    public MineIconPackView(Context context) {
        super(context, null);
        this.context = context;
    }

    @Override
    public void setupView(Bundle savedInstanceState) {
        gridView = new GridView(context);
        gridView.setNumColumns(getResources().getInteger(R.integer.theme_grid_columns));
        addView(gridView);
        reload();
        adapter = new MineThemeAdapter(context, items);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            String packageName = ((ThemeItem) items.get(position)).packageName;
            new MaterialAlertDialogBuilder(context)
                    .setItems(new String[]{context.getString(R.string.set_as), context.getString(R.string.delete)},
                            new IconPackDialogListener(this, position, packageName))
                    .show();
        });
    }

    @Override
    public void setCurrentPackage(String packageName) {
        currentPackage = packageName;
    }

    /** The installed icon packs, found by the theme actions they answer. */
    @Override
    public void reload() {
        items.clear();
        packageIndexes.clear();
        PackageManager packageManager = context.getPackageManager();
        for (String action : new String[]{"org.adw.launcher.THEMES", "com.gau.go.launcherex.theme"}) {
            for (ResolveInfo info : packageManager.queryIntentActivities(new Intent(action), 0)) {
                String packageName = info.activityInfo.packageName;
                if (packageIndexes.containsKey(packageName)) {
                    continue;
                }
                ThemeItem item = new ThemeItem();
                item.name = info.loadLabel(packageManager).toString();
                item.packageName = packageName;
                item.applied = packageName.equals(currentPackage);
                packageIndexes.put(packageName, items.size());
                items.add(item);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refresh() {
        reload();
    }

    /** Applies the pack at position after a moment, with a waiting dialog until then. */
    public void applyTheme(int position) {
        progressDialog = new ThemeProgressDialog(context);
        progressDialog.show();
        postDelayed(new ThemeApplyRunnable(this, position, 0), 100L);
    }

    @Override
    public void release() {
        if (adapter != null) {
            adapter.destroy();
        }
        items.clear();
    }
}
