package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.HashMap;

import app.handlers.MineThemeAdapter;
import common.ThemeProgressDialog;

/** A page of the user's themes, applied by ThemeApplyRunnable kind 2. */
public class MineThemeView extends TabView {
    public final Context context;
    public ArrayList themes = new ArrayList();
    public HashMap themeIndexByPackage = new HashMap();
    public String currentPackage;
    public boolean enabled;
    public MineThemeAdapter themeAdapter;
    public ThemeProgressDialog progressDialog;

    public MineThemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /** Closes the apply's waiting dialog and shows the applied theme. */
    public final void refreshAdapter() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (themeAdapter != null) {
            themeAdapter.notifyDataSetChanged();
        }
    }
}
