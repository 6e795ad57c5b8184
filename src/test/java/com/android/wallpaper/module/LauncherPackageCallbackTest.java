package com.android.wallpaper.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherPackageCallbackTest {
    private static final String ACTION = "android.service.wallpaper.WallpaperService";

    @Test
    public void reportsOnlyPackagesServingTheActionExceptOnRemoval() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "pkg.live";
        info.activityInfo.name = "pkg.live.Wallpaper";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(ACTION).setPackage("pkg.live"), info);
        List<String> events = new ArrayList<>();
        LauncherPackageCallback callback = new LauncherPackageCallback(RuntimeEnvironment.getApplication(), ACTION,
                (code, pkg) -> events.add(code + " " + pkg));

        callback.onPackageAdded("pkg.live", null);
        callback.onPackageAdded("pkg.other", null);
        callback.onPackageChanged("pkg.live", null);
        callback.onPackagesAvailable(new String[] {"pkg.live", "pkg.other"}, null, true);
        callback.onPackageRemoved("pkg.other", null);
        callback.onPackagesSuspended(new String[] {"pkg.live"}, null);

        assertEquals(List.of("1 pkg.live", "2 pkg.live", "2 pkg.live", "3 pkg.other", "3 pkg.live"), events);
    }
}
