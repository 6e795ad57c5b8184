package worker;

import android.service.notification.StatusBarNotification;

import com.welrovan.os14.launcher.notificationbadge.ShowBadgeListenerService;
import com.welrovan.os14.notificationtoolbar.NotificationCenterView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import notification.toolbar.view.ExpandableGroup;
import receiver.DualModeRunnable;

/**
 * Kind 2 reloads the notification center off the main thread: the listener's active
 * notifications that the center shows, newest first, grouped by app, become its history; the
 * list of new ones starts empty. The center gets both through DualModeRunnable.
 */
public final class WorkerThread extends Thread {
    public final Object owner;
    public final int kind;

    public WorkerThread(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        NotificationCenterView center = (NotificationCenterView) owner;
        ShowBadgeListenerService service = ShowBadgeListenerService.myService;
        LinkedHashMap<String, ExpandableGroup> groups = new LinkedHashMap<>();
        if (service != null) {
            ArrayList<StatusBarNotification> active = new ArrayList<>();
            for (StatusBarNotification sbn : service.getActiveNotifications()) {
                if (NotificationCenterView.checkNotification(center.getContext(), sbn) == 0) {
                    active.add(sbn);
                }
            }
            active.sort((a, b) -> Long.compare(b.getPostTime(), a.getPostTime()));
            for (StatusBarNotification sbn : active) {
                ExpandableGroup group = groups.get(sbn.getPackageName());
                if (group == null) {
                    group = new ExpandableGroup(sbn.getPackageName());
                    groups.put(sbn.getPackageName(), group);
                }
                group.items.add(sbn);
            }
        }
        center.post(new DualModeRunnable(this, new ArrayList(), new ArrayList(groups.values())));
    }
}
