/*
 * Runnable whose type selects one of three background jobs on the given activity. Type 0 loads app
 * settings for users who have not bought ad removal, then asks the ad manager to load ads. Type 1
 * turns a ranked list of package names into launchable components and publishes them in
 * LauncherModel.sCommonAppsCN under that list's lock. Other types expect a LauncherSetting
 * activity and start the draw animation on its security-and-privacy preference.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ResolveInfo;
import android.preference.Preference;

import com.welrovan.os14.launcher.setting.sub.AnimePreference;
import com.welrovan.os14.launcher.util.AppUtil;
import com.welrovan.os14.launcher.util.FileUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ads.AdMediationManager;
import appsettings.AppSettings;

public final class LauncherBackgroundTask implements Runnable {
    public final int type;
    /**
     * Cast to Launcher for types 0 and 1 and to LauncherSetting otherwise, so a mismatched pair
     * throws ClassCastException.
     */
    public final Activity activity;

    public LauncherBackgroundTask(Activity activity, int i) {
        type = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                Launcher launcher = (Launcher) this.activity;
                if (Launcher.sBackgroundIconBelow != null) {
                }
                boolean isPrimeAdRemove = AppUtil.isPrimeAdRemove(launcher);
                if (!isPrimeAdRemove) {
                    // The AppSettings singleton is created here if absent; a failure in its
                    // constructor is swallowed and getInstance below is left to supply it.
                    if (AppSettings.sInstance == null) {
                        try {
                            AppSettings.sInstance = new AppSettings(launcher);
                            AppSettings.sInitialized = true;
                        } catch (Exception e) {
                        }
                    }
                    AppSettings settings = AppSettings.getInstance(launcher);
                    settings.loadSettings(launcher);
                }
                // Ads are loaded whether or not ad removal was bought.
                AdMediationManager.getInstance();
                AdMediationManager.loadAds();
                return;
            case 1:
                Launcher appsLauncher = (Launcher) this.activity;
                if (Launcher.sBackgroundIconBelow != null) {
                }
                int widgetId = LauncherProvider.COMPOSE_WIDGET_ID;
                ArrayList rankPackages = FileUtil.readAssetsRankPkgFile(appsLauncher);
                // An empty asset list falls back to twelve hard-coded package names, in rank
                // order.
                if (rankPackages.size() == 0) {
                    rankPackages.add("com.facebook.katana");
                    rankPackages.add("com.twitter.android");
                    rankPackages.add("com.whatsapp");
                    rankPackages.add("com.tencent.mm");
                    rankPackages.add("com.tencent.mobileqq");
                    rankPackages.add("jp.naver.line.android");
                    rankPackages.add("com.skype.rover");
                    rankPackages.add("com.kakao.talk");
                    rankPackages.add("com.instagram.android");
                    rankPackages.add("com.android.vending");
                    rankPackages.add("com.google.android.gm");
                    rankPackages.add("com.evernote");
                }
                ArrayList commonApps = new ArrayList();
                Iterator iterator = rankPackages.iterator();
                while (iterator.hasNext()) {
                    try {
                        // Each package is looked up for its activities, and the first one found
                        // becomes the component; an empty result or an exception skips only that
                        // package.
                        List activities = AllAppsList.findActivitiesForPackage(appsLauncher, (String) iterator.next());
                        if (activities.size() > 0) {
                            // Components are added in rankPackages order, so the common apps keep
                            // the rank order.
                            commonApps.add(new ComponentName(((ResolveInfo) activities.get(0)).activityInfo.packageName, ((ResolveInfo) activities.get(0)).activityInfo.name));
                        }
                    } catch (Exception e) {
                    }
                }
                // The shared list is replaced under its own lock, so readers that synchronise on
                // it never see it half filled, while the slow lookups above stay outside the lock.
                synchronized (LauncherModel.sCommonAppsCN) {
                    LauncherModel.sCommonAppsCN.clear();
                    LauncherModel.sCommonAppsCN.addAll(commonApps);
                }
                return;
            default:
                LauncherSetting launcherSetting = (LauncherSetting) this.activity;
                if (LauncherSetting.mMissedCallCount != null) {
                }
                // The list row index depends on the launcher flavour
                (!(Utilities.IS_CREATIVE_LAUNCHER || Utilities.IS_S10_LAUNCHER) ? !(Utilities.IS_S20_LAUNCHER || Utilities.IS_XDROID_LAUNCHER) ? launcherSetting.getListView() : launcherSetting.getListView() : launcherSetting.getListView()).getChildAt(!Utilities.IS_CREATIVE_LAUNCHER && !Utilities.IS_S10_LAUNCHER ? (Utilities.IS_S20_LAUNCHER || Utilities.IS_XDROID_LAUNCHER) ? 7 : 9 : 8);
                Preference preference = launcherSetting.pref_common_security_and_privacy;
                // Only an AnimePreference gets the draw animation; any other preference type is
                // left unchanged.
                if (preference instanceof AnimePreference) {
                    ((AnimePreference) preference).addAnimeOnDraw();
                    return;
                }
                return;
        }
    }
}
