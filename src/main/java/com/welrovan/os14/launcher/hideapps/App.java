package com.welrovan.os14.launcher.hideapps;

import android.content.ComponentName;
import android.os.UserHandle;

/** An app of one user, as the app choosers list it. */
public class App {
    public final ComponentName componentName;
    public final UserHandle user;

    public App(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }
}
