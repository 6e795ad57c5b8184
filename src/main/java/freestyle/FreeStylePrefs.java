package freestyle;

import android.content.Context;

import com.welrovan.os14.launcher.util.ComponentKey;

import android.content.ComponentName;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/** A free-style widget's saved settings in "free_style_share_pre", each key starting with the widget id. */
public final class FreeStylePrefs {
    private FreeStylePrefs() {
    }

    public static void savePattern(Context context, int widgetId, String pattern) {
        context.getSharedPreferences("free_style_share_pre", 4).edit().putString(widgetId + "free_style_pattern", pattern).apply();
    }

    /** The saved apps, in their order. */
    public static List<ComponentKey> readApps(Context context, int widgetId) {
        List<ComponentKey> apps = new ArrayList<>();
        String value = context.getSharedPreferences("free_style_share_pre", 4).getString(widgetId + "free_style_apps", "");
        for (String app : value.split(";")) {
            ComponentName component = ComponentName.unflattenFromString(app);
            if (component != null) {
                apps.add(new ComponentKey(component, Process.myUserHandle()));
            }
        }
        return apps;
    }

    /** The apps, as flattened components each followed by ';'. */
    public static void saveApps(Context context, int widgetId, List<ComponentKey> apps) {
        StringBuilder value = new StringBuilder();
        for (ComponentKey app : apps) {
            value.append(app.componentName.flattenToString()).append(';');
        }
        context.getSharedPreferences("free_style_share_pre", 4).edit().putString(widgetId + "free_style_apps", value.toString()).apply();
    }
}
