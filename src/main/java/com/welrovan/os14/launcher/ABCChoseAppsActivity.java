package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.widget.CheckBox;

import com.welrovan.os14.launcher.hideapps.App;

import java.util.ArrayList;

/** Chooses apps from an A-Z list; the chosen ones are listed first. */
public class ABCChoseAppsActivity extends Activity {
    public ArrayList<ComponentName> mSelectApps = new ArrayList<>();
    public ArrayList<App> mSelectAppsWithUser = new ArrayList<>();
    private CheckBox mCheckBox;

    public static CheckBox getCheckBox(ABCChoseAppsActivity activity) {
        return activity.mCheckBox;
    }

    /** The position of the app with the component in the list, or -1. */
    public static int indexOfApp(ArrayList<App> apps, ComponentName componentName) {
        for (int i = 0; i < apps.size(); i++) {
            if (apps.get(i).componentName.equals(componentName)) {
                return i;
            }
        }
        return -1;
    }
}
