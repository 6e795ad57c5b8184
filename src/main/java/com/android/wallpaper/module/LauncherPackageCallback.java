/*
 * Turns launcher package events into numbered results for one intent action. Each package is
 * checked for a service or activity that answers the action, and matches go to the ResultCallback
 * with 1 for additions, 2 for changes or replacements and 3 for losses. Removals are reported
 * without the check.
 */
package com.android.wallpaper.module;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.UserHandle;

public final class LauncherPackageCallback extends LauncherApps.Callback {
    public final Context appContext;
    public final Intent intent;
    public final ResultCallback listener;

    public LauncherPackageCallback(Context context, String str, ResultCallback resultCallback) {
        this.appContext = context.getApplicationContext();
        this.intent = new Intent(str);
        this.listener = resultCallback;
    }

    /**
     * The one Intent is reused and its package overwritten on every call, so the queries only see
     * components of str; activities are queried only when no service matches.
     */
    public final boolean hasMatchingComponent(String str) {
        this.intent.setPackage(str);
        PackageManager packageManager = this.appContext.getPackageManager();
        return !packageManager.queryIntentServices(this.intent, 0).isEmpty() || !packageManager.queryIntentActivities(this.intent, 0).isEmpty();
    }

    @Override
    public final void onPackageAdded(String str, UserHandle userHandle) {
        if (hasMatchingComponent(str)) {
            this.listener.onResult(1, str);
        }
    }

    @Override
    public final void onPackageChanged(String str, UserHandle userHandle) {
        if (hasMatchingComponent(str)) {
            this.listener.onResult(2, str);
        }
    }

    @Override
    public final void onPackageRemoved(String str, UserHandle userHandle) {
        // A removed package is reported with 3 unconditionally, with no component query.
        this.listener.onResult(3, str);
    }

    @Override
    public final void onPackagesAvailable(String[] strArr, UserHandle userHandle, boolean replacing) {
        for (String str : strArr) {
            if (hasMatchingComponent(str)) {
                this.listener.onResult(replacing ? 2 : 1, str);
            }
        }
    }

    @Override
    public final void onPackagesSuspended(String[] strArr, UserHandle userHandle) {
        for (String str : strArr) {
            if (hasMatchingComponent(str)) {
                this.listener.onResult(3, str);
            }
        }
    }

    @Override
    public final void onPackagesUnavailable(String[] strArr, UserHandle userHandle, boolean replacing) {
        for (String str : strArr) {
            // Unavailability that is part of a replacement is skipped, in line with
            // onPackagesAvailable, which reports replacing packages as 2 rather than 1.
            if (!replacing && hasMatchingComponent(str)) {
                this.listener.onResult(3, str);
            }
        }
    }

    @Override
    public final void onPackagesUnsuspended(String[] strArr, UserHandle userHandle) {
        for (String str : strArr) {
            if (hasMatchingComponent(str)) {
                this.listener.onResult(1, str);
            }
        }
    }
}
