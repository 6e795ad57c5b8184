package com.welrovan.os14.launcher;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Locale;

import app.handlers.MultiActionClickListener;

/**
 * The app library over the desktop: every app in the drawer's grid (AppsCustomizeTabHost) below a
 * search field. A tap on the field starts the search (Folder$2 mode 8), whose text keeps the apps
 * whose names hold it; "Done" leaves (MultiActionClickListener kind 4).
 */
public class OSAppLibraryLayout extends FrameLayout implements TextWatcher {
    private boolean mSearchShown;
    private EditText mSearch;
    AppsCustomizeTabHost mAppsCustomizeTabHost;

    public OSAppLibraryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mSearch = findViewById(R.id.app_library_search);
        mAppsCustomizeTabHost = findViewById(R.id.apps_customize_pane);
        mSearch.setOnClickListener(new Folder$2(this, 8));
        mSearch.addTextChangedListener(this);
        findViewById(R.id.app_library_close).setOnClickListener(new MultiActionClickListener(this, 4));
    }

    /** The search field takes the keyboard; or it gives the keyboard up and its text goes. */
    public void showSearch(boolean show) {
        mSearchShown = show;
        mSearch.setFocusableInTouchMode(show);
        if (show) {
            mSearch.requestFocus();
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mSearch, 0);
        } else {
            mSearch.setText("");
            mSearch.clearFocus();
        }
    }

    /** Leaves the app library: the search closes and the layout hides. */
    public static void close(OSAppLibraryLayout layout) {
        layout.showSearch(false);
        layout.setVisibility(GONE);
    }

    @Override
    public void afterTextChanged(Editable text) {
        String query = text.toString().trim().toLowerCase(Locale.ROOT);
        ArrayList<AppInfo> found = new ArrayList<>();
        for (AppInfo app : ((Launcher) getContext()).mDrawerShowApps) {
            if (app.title.toString().toLowerCase(Locale.ROOT).contains(query)) {
                found.add(app);
            }
        }
        mAppsCustomizeTabHost.mAppsCustomizePane.setApps(found);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
