package com.welrovan.os14.notificationtoolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.notificationbadge.ShowBadgeListenerService;

import worker.WorkerThread;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The notification center as its overlay service holds it, fed by the app's notification listener. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ShowBadgeListenerService connectListener() {
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(context, ShowBadgeListenerService.class).flattenToString());
        ShowBadgeListenerService listener = Robolectric.setupService(ShowBadgeListenerService.class);
        listener.onListenerConnected();
        return listener;
    }

    /** androidx keeps the last listener list it read, across tests. */
    @After
    public void forgetNotificationAccess() {
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners", "");
        NotificationManagerCompat.getEnabledListenerPackages(context);
    }

    private StatusBarNotification chat(int id, String title) {
        return notification("com.example.chat", id, title);
    }

    private StatusBarNotification notification(String packageName, int id, String title) {
        PendingIntent open = PendingIntent.getActivity(context, id, new Intent("com.example.chat.OPEN_" + id), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, "chat").setContentTitle(title).setContentIntent(open).build();
        return new StatusBarNotification(packageName, packageName, id, null, Process.myUid(), 0, notification,
                UserHandle.getUserHandleForUid(Process.myUid()), null, System.currentTimeMillis() + id);
    }

    /**
     * Lets the center's reload threads finish (their lists come before what a test posts), runs what
     * they and the listener posted to the main thread, and lays the list out.
     */
    private static void settle(NotificationCenterView center) throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof WorkerThread) {
                thread.join();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        center.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        center.layout(0, 0, 480, 800);
    }

    @Test
    public void aNotificationPostedWhileTheCenterShowsComesFirstAndATapOpensAndClearsIt() throws Exception {
        ShowBadgeListenerService listener = connectListener();
        NotificationCenterView center = Robolectric.setupService(OverlayService.class).notificationCenterView;
        OverlayService.instance.openNotificationCenter();
        settle(center);

        StatusBarNotification sbn = chat(1, "Hello");
        shadowOf(listener).addActiveNotification(sbn);
        listener.onNotificationPosted(sbn);
        settle(center);
        assertSame(sbn, center.notifications.get(0));

        center.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("com.example.chat.OPEN_1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertEquals(View.INVISIBLE, center.getVisibility());
        assertEquals(0, listener.getActiveNotifications().length);
    }

    /** A row that showed one app's notification and is reused for an app the package manager cannot see shows no app name. */
    @Test
    public void aReusedRowShowsNoOtherAppsName() throws Exception {
        PackageInfo mail = new PackageInfo();
        mail.packageName = "com.example.mail";
        mail.applicationInfo = new ApplicationInfo();
        mail.applicationInfo.packageName = mail.packageName;
        mail.applicationInfo.nonLocalizedLabel = "Mail";
        shadowOf(context.getPackageManager()).installPackage(mail);
        shadowOf(context.getPackageManager()).setApplicationIcon(mail.packageName, new ColorDrawable(Color.BLUE));
        ShowBadgeListenerService listener = connectListener();
        NotificationCenterView center = Robolectric.setupService(OverlayService.class).notificationCenterView;
        OverlayService.instance.openNotificationCenter();
        settle(center);

        listener.onNotificationPosted(notification("com.example.mail", 1, "Hi"));
        settle(center);
        listener.onNotificationPosted(chat(2, "Hello"));
        settle(center);
        // the mail app's notification is updated and moves back on top
        listener.onNotificationPosted(notification("com.example.mail", 1, "Hi again"));
        settle(center);

        assertEquals("MAIL", appName(center, 1));
        assertEquals("", appName(center, 2));
    }

    private static String appName(NotificationCenterView center, int position) {
        View row = center.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.notification_app_name)).getText().toString();
    }

    @Test
    public void anAppsOlderNotificationsExpandAsAGroupThatItsClearButtonClears() throws Exception {
        ShowBadgeListenerService listener = connectListener();
        shadowOf(listener).addActiveNotification(chat(1, "One"));
        shadowOf(listener).addActiveNotification(chat(2, "Two"));
        NotificationCenterView center = Robolectric.setupService(OverlayService.class).notificationCenterView;
        OverlayService.instance.openNotificationCenter();
        settle(center);
        RecyclerView list = center.recyclerView;
        // header, tint row, the app's group
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle(center);
        assertEquals(0, center.adapter.expandedPosition);

        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.group_clear).performClick();
        assertEquals(-1, center.adapter.expandedPosition);
        assertTrue(center.historyNotifications.isEmpty());
        assertEquals(0, listener.getActiveNotifications().length);
    }

    /** A turned screen lays the overlays out again: the open center is hidden and stays in its window. */
    @Test
    public void aNewConfigurationHidesTheOpenCenter() {
        OverlayService service = Robolectric.setupService(OverlayService.class);
        service.openNotificationCenter();
        Configuration turned = new Configuration(context.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        service.onConfigurationChanged(turned);
        assertEquals(View.INVISIBLE, service.notificationCenterView.getVisibility());
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(service.windowManager)).getViews().contains(service.notificationCenterView));
    }

    /** The toolbar's slots screen (its manifest entry): a tool picked for a slot is saved by OK; back leaves. */
    @Test
    public void theToolbarSlotsScreenSavesThePickedToolOnOk() {
        NotificationToolbarMoreActivity screen = Robolectric.buildActivity(NotificationToolbarMoreActivity.class).setup().get();
        ListView wifiPage = screen.findViewById(R.id.page_wifi);
        wifiPage.performItemClick(null, 0, 0);
        screen.findViewById(R.id.toolbar_more_save).performClick();
        assertEquals("null;wifi;null;null;null;", PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_notification_toolbar_more", null));
        assertTrue(screen.isFinishing());

        screen = Robolectric.buildActivity(NotificationToolbarMoreActivity.class).setup().get();
        screen.findViewById(R.id.toolbar_more_back).performClick();
        assertTrue(screen.isFinishing());
    }

    /** A slot page's app row that the list reuses for a tool row (which has no icon) loses the app's icon. */
    @Test
    public void aToolRowShowsNoIconOfAnAppRowItReuses() {
        NotificationToolbarMoreActivity screen = Robolectric.buildActivity(NotificationToolbarMoreActivity.class).setup().get();
        ListView page = screen.findViewById(R.id.page_wifi);
        View row = screen.adapter.getView(4, null, page);
        assertTrue(((ImageView) row.findViewById(R.id.app_item_icon)).getDrawable() != null);

        row = screen.adapter.getView(0, row, page);
        assertNull(((ImageView) row.findViewById(R.id.app_item_icon)).getDrawable());
    }

    @Test
    public void withoutAccessItsBannerHidesTheCenterAndOpensTheAccessSettings() {
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners", "");
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "NotificationAccessSettings";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), settings);
        NotificationCenterView center = Robolectric.setupService(OverlayService.class).notificationCenterView;
        OverlayService.instance.openNotificationCenter();
        assertEquals(View.VISIBLE, center.accessView.getVisibility());
        center.accessView.performClick();
        assertEquals(View.INVISIBLE, center.getVisibility());
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }
}
