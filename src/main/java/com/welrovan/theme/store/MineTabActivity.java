/*
 * Hosts a portrait pager of theme, wallpaper, local-wallpaper and icon-pack pages, with a tab
 * strip kept in step with the pager through selectTab. onCreate builds each page view, wraps the
 * list in a pager adapter, picks the starting page from an intent extra and registers a receiver
 * for theme install, uninstall, apply and data-change actions. The lifecycle callbacks forward to
 * the page views. onResume reloads the theme and icon-pack pages when the current theme package
 * has changed, and onStop and onDestroy stop and release the pages, with onDestroy also
 * unregistering the receiver.
 */
package com.welrovan.theme.store;

import app.listener.ActionDispatcher;
import app.listener.DelegatingHolder;
import app.listener.ListenerHub;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.handlers.AppBroadcastReceiver;
import app.handlers.ImagePagerAdapter;

import com.welrovan.theme.ThemeUtils;
import com.liveeffectlib.wallpaper.MineWallpaperRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import common.LocalWallpaperLoader;

import storage.ThemeStorage;

@Deprecated
public class MineTabActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    /**
     * Page views in pager order. The adapter is built from this list, and indexOf on it maps a
     * view back to its page position.
     */
    public final ArrayList tabViews = new ArrayList();
    public AppBroadcastReceiver themeReceiver;
    public ThemeTab themeTab;
    public ViewPager viewPager;
    /**
     * Index of the page on screen. selectTab compares against it, so selecting the page already
     * shown does nothing.
     */
    public int currentTab;
    public TabView tabView;
    public MineIconPackView iconPackView;
    public MineWallpaperView wallpaperView;
    public View wallpaperContainer;
    public MineWallpaperRecyclerView wallpaperRecycler;
    /**
     * Theme package seen at the last check. onResume compares the live package against it to
     * decide whether the pages must reload.
     */
    public String lastThemeName;
    /**
     * When true, the next onStart reloads the theme and icon-pack pages and then resets the flag
     * to false.
     */
    public boolean needsRefresh;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs first, before super.onCreate and before any page view below is created.
        LocalWallpaperLoader.init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_store_mine);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The theme page and the icon-pack page start from the same package, and the same value
        // seeds lastThemeName for the onResume check.
        String themePackageName = ThemeUtils.getThemePackageName(this);
        lastThemeName = themePackageName;
        tabView = (TabView) LayoutInflater.from(this).inflate(R.layout.ths_tab_item_theme, null);
        tabView.setCurrentPackage(themePackageName);
        tabView.setupView(savedInstanceState);
        iconPackView = new MineIconPackView(this);
        iconPackView.setCurrentPackage(themePackageName);
        iconPackView.setupView(savedInstanceState);
        wallpaperView = new MineWallpaperView(this, null);
        wallpaperView.setupView(savedInstanceState);
        wallpaperContainer = LayoutInflater.from(this).inflate(R.layout.ths_fragment_local_wallpaper, null);
        wallpaperRecycler = wallpaperContainer.findViewById(R.id.rv_category);
        // The local page merges downloaded, favourite and local wallpapers in mode 0, and starts
        // loading at once.
        wallpaperRecycler.includeDownloaded = true;
        wallpaperRecycler.includeFavorite = true;
        wallpaperRecycler.includeLocal = true;
        wallpaperRecycler.mode = 0;
        wallpaperRecycler.loadWallpapers();
        Window window = getWindow();
        if (window != null)
            window.setBackgroundDrawable(null);
        themeTab = findViewById(R.id.psts_tab);
        viewPager = findViewById(R.id.vp_page);
        // Pages are added in the same order as the tabs registered below: theme, wallpaper, local,
        // icon pack.
        tabViews.add(tabView);
        tabViews.add(wallpaperView);
        if (wallpaperContainer != null)
            tabViews.add(wallpaperContainer);
        tabViews.add(iconPackView);
        themeTab.addTab(0, getString(R.string.theme), new DelegatingHolder(this, 1));
        themeTab.addTab(1, getString(R.string.wallpaper), new holder.ShapeHolder(this, 5));
        if (wallpaperContainer != null)
            themeTab.addTab(2, getString(R.string.local), new ActionDispatcher((Object) this, 2));
        themeTab.addTab(3, getString(R.string.mine_tab_icon_pack), new ListenerHub(this, 1));
        // An extra of 3 opens on the icon-pack page, found by its position in tabViews. Any other
        // value opens the first page, and so does a missing extra, which reads as 0.
        int currentTheme = getIntent().getIntExtra("EXTRA_CURRENT_THEME", 0);
        if (currentTheme == 3)
            currentTab = tabViews.indexOf(iconPackView);
        else
            currentTab = 0;
        viewPager.setAdapter(new ImagePagerAdapter(tabViews));
        viewPager.setCurrentItem(currentTab);
        // The tab highlight and position are set by hand because the page-change listener is
        // attached only afterwards, so setCurrentItem above does not reach selectTab.
        themeTab.updateTabTextColor(currentTab);
        themeTab.currentPosition = currentTab;
        viewPager.addOnPageChangeListener(this);
        themeTab.bindViewPager(viewPager);
        themeReceiver = new AppBroadcastReceiver(this, 0);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.welrovan.themeaction_uninstalled_theme");
        filter.addAction("com.welrovan.themeaction_installed_theme");
        filter.addAction("action_download_and_apply_theme");
        filter.addAction("action_mine_data_change");
        filter.addAction("action_favorite_data_change");

        try {
            // Not-exported registration keeps other apps from delivering these actions. A
            // registration failure is logged and onCreate carries on.
            ContextCompat.registerReceiver(this, themeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (tabView != null)
            tabView.getClass();

        // Paired with the analytics call in onResume, so each visible stretch of the activity is
        // recorded as one session.
        MobclickAgent.onPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (tabView != null) {
            String currentPackageName = ThemeUtils.getThemePackageName(this);
            // Example: if the package changed from A to B while another screen was in front, both
            // pages take B and reload. An unchanged package skips the reload.
            if (!TextUtils.equals(lastThemeName, currentPackageName)) {
                lastThemeName = currentPackageName;
                tabView.setCurrentPackage(currentPackageName);
                tabView.reload();
                if (iconPackView != null) {
                    iconPackView.setCurrentPackage(currentPackageName);
                    iconPackView.reload();
                }
            }
        }

        MobclickAgent.onResume(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (tabView != null)
            tabView.refresh();

        // This reload runs after the plain refresh above, so a pending flag costs one extra reload
        // of each page.
        if (needsRefresh) {
            tabView.reload();
            iconPackView.reload();
            wallpaperView.getClass();
            needsRefresh = false;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (tabView != null)
            tabView.stop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (tabView != null)
            tabView.release();
        if (iconPackView != null)
            iconPackView.release();
        if (wallpaperView != null)
            wallpaperView.release();
        // Undoes the registration made in onCreate, and then releases the shared theme storage.
        unregisterReceiver(themeReceiver);
        ThemeStorage.release(this);
    }

    @Override
    public final void onBackPressed() {
        // Back closes the activity directly instead of going through the default back handling.
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded without filtering, so the theme page and the wallpaper page
        // each see every request code.
        tabView.handleActivityResult(requestCode, resultCode, data);
        iconPackView.getClass();
        wallpaperView.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onPageScrolled(int position, float v, int i1)
    {

    }

    @Override
    public final void onPageSelected(int position)
    {
        selectTab(position);
    }

    /**
     * onPageSelected calls this after a swipe. A new position is recorded, the pager is moved and
     * the tab colours are updated. The same position, or a missing pager, changes nothing.
     */
    public final void selectTab(int position)
    {
        if (currentTab != position && viewPager != null)
        {
            currentTab = position;
            viewPager.setCurrentItem(position);
            themeTab.updateTabTextColor(currentTab);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state)
    {

    }
}
