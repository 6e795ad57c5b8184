package com.welrovan.os14.notificationtoolbar;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.welrovan.os14.launcher.AppInfo;
import com.welrovan.os14.launcher.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.handlers.MultiActionClickListener;
import app.handlers.ThemeClickListener2;
import notification.toolbar.view.ActivityPageListener;
import notification.toolbar.view.AppListAdapter;
import notification.toolbar.view.TabPagerController;

/**
 * Chooses what each slot of the notification toolbar holds: one page per slot, each listing the
 * toolbar's own tools and the installed apps; a tap picks the row for the page's slot. Its OK
 * button saves the slots (MultiActionClickListener's last kind), its back button leaves
 * (ThemeClickListener2 kind 11).
 */
public class NotificationToolbarMoreActivity extends Activity {
    public static final String[] TABS = {"TAB_ALL_APPS", "TAB_WIFI", "TAB_DATA", "TAB_BATTERY", "TAB_BOOST"};
    private static final int[] PAGES = {R.id.page_all_apps, R.id.page_wifi, R.id.page_data, R.id.page_battery, R.id.page_boost};
    private static final String[] TOOLS = {"wifi", "data", "battery", "boost"};
    private static final int[] TOOL_TITLES = {R.string.toolbar_wifi, R.string.toolbar_data, R.string.toolbar_battery, R.string.toolbar_boost};

    /** Slot (tab) to the chosen tool's tag or app's short component name. */
    public final HashMap toolbarSelections = new HashMap();
    public final ArrayList items = new ArrayList();
    public AppListAdapter adapter;
    public TabPagerController tabController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_toolbar_more);
        for (int i = 0; i < TOOLS.length; i++) {
            AppInfo tool = new AppInfo();
            tool.title = getString(TOOL_TITLES[i]);
            tool.toolbarTag = TOOLS[i];
            items.add(tool);
        }
        PackageManager pm = getPackageManager();
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            AppInfo app = new AppInfo();
            app.title = info.loadLabel(pm);
            app.componentName = new android.content.ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            app.iconBitmap = toBitmap(info.loadIcon(pm));
            items.add(app);
        }
        adapter = new AppListAdapter(this, items);
        ViewPager pager = findViewById(R.id.toolbar_pager);
        ViewGroup tabStrip = findViewById(R.id.toolbar_tabs);
        tabController = new TabPagerController(this, tabStrip, pager);
        for (int i = 0; i < TABS.length; i++) {
            ListView page = findViewById(PAGES[i]);
            page.setTag(TABS[i]);
            page.setAdapter(adapter);
            page.setOnItemClickListener((parent, view, position, id) -> {
                AppInfo item = (AppInfo) items.get(position);
                toolbarSelections.put(parent.getTag(), item.toolbarTag != null ? item.toolbarTag : item.componentName.flattenToShortString());
                adapter.notifyDataSetChanged();
            });
            View tab = tabStrip.getChildAt(i);
            tabController.tabIds.add(PAGES[i]);
            tabController.tabTitles.add(TABS[i]);
            tabController.tabViews.put(tab, i);
            tab.setOnClickListener(tabController.tabSetup);
        }
        tabController.pagerAdapter.notifyDataSetChanged();
        tabStrip.getChildAt(0).setSelected(true);
        pager.addOnPageChangeListener(new ActivityPageListener(this));
        findViewById(R.id.toolbar_more_back).setOnClickListener(new ThemeClickListener2(this, 11));
        findViewById(R.id.toolbar_more_save).setOnClickListener(new MultiActionClickListener(this, 15));
    }

    private static Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
