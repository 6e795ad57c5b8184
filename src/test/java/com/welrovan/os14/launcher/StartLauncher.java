package com.welrovan.os14.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's runner: Robolectric is this launcher's host here. It resolves the HOME intent
 * through the manifest, starts that activity, idles the loader's and the main looper and writes what
 * the window draws to target/screen.png. As a device has them, a few launchable apps are installed in
 * Robolectric's package manager first. On a first start the terms screen covers the desktop: the runner
 * taps its accept button, as a user does, so the desktop is drawn. Run it with: mvn -B test -Dtest=StartLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class StartLauncher {

    /** The apps that the runner installs: label, package. */
    static final String[][] APPS = {
        {"Phone", "com.example.phone"}, {"Messages", "com.example.messages"}, {"Browser", "com.example.browser"},
        {"Camera", "com.example.camera"}, {"Calendar", "com.example.calendar"}, {"Clock", "com.example.clock"},
        {"Gallery", "com.example.gallery"}, {"Maps", "com.example.maps"}, {"Music", "com.example.music"},
        {"Notes", "com.example.notes"}, {"Weather", "com.example.weather"}, {"Settings", "com.example.settings"},
    };

    /** Installs one launchable activity (MAIN/LAUNCHER) with the label. */
    static ComponentName installApp(String label, String packageName) {
        ComponentName component = new ComponentName(packageName, packageName + ".MainActivity");
        ActivityInfo activity = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(component);
        activity.nonLocalizedLabel = label;
        activity.applicationInfo.nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
        return component;
    }

    static void installApps() {
        for (String[] app : APPS) {
            installApp(app[0], app[1]);
        }
    }

    /** Lets the loader finish on its thread, then runs what it posted to the main thread. */
    static void idleLoader() {
        shadowOf(LauncherModel.sWorkerThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() throws Exception {
        installApps();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(home, 0);
        home.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(type, home).setup().get();
        idleLoader();
        View accept = activity.findViewById(R.id.terms_accept);
        if (accept != null) {
            accept.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            idleLoader();
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Launcher drawn to " + out.getAbsolutePath());
    }
}
