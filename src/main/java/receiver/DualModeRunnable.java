/*
 * A runnable with two behaviours, set by the constructor. Kind 0 loads a string through
 * ImageScanner from a name and a bundle and passes the result to a LoadCallback. Kind 1 replaces a
 * notification center's current and history lists with two given lists and then refreshes its
 * adapter. The shared fields hold different types per kind, and run casts them to match.
 */
package receiver;

import android.os.Bundle;

import com.welrovan.os14.notificationtoolbar.NotificationCenterView;

import app.picker.ImageScanner;

import notification.toolbar.view.NotificationListAdapter;

import worker.WorkerThread;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

public final class DualModeRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Serializable payload;
    public Cloneable extra;

    public DualModeRunnable(WorkerThread notificationHolder, ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 1;
        this.target = notificationHolder;
        this.payload = arrayList;
        this.extra = arrayList2;
    }

    public DualModeRunnable(String str, Bundle bundle, LoadCallback loadCallback) {
        this.kind = 0;
        this.payload = str;
        this.extra = bundle;
        this.target = loadCallback;
    }

    @Override
    public final void run() {
        Serializable payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Stays null when loading throws, so the callback then receives null.
                String str = null;
                try {
                    // A missing bundle is replaced with an empty one, so the loader always gets a
                    // bundle.
                    if (((Bundle) this.extra) == null) {
                        this.extra = new Bundle();
                    }
                    str = ImageScanner.load((Bundle) this.extra, (String) payload);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ((Bundle) this.extra).toString();
                if (((LoadCallback) target) != null) {
                    ((LoadCallback) target).back(str);
                    return;
                }
                return;
            default:
                try {
                    NotificationCenterView center1 = (NotificationCenterView) ((WorkerThread) target).owner;
                    NotificationCenterView center2 = (NotificationCenterView) ((WorkerThread) target).owner;
                    // Both lists are cleared before adding, so the view shows exactly the new
                    // contents instead of appending to the old entries.
                    center1.notifications.clear();
                    center1.historyNotifications.clear();
                    center2.notifications.addAll((ArrayList) payload);
                    center2.historyNotifications.addAll((ArrayList) this.extra);
                    center2.notifications.size();
                    center2.historyNotifications.size();
                    NotificationListAdapter adapter = center2.adapter;
                    // -1 collapses the expanded group before the lists are redrawn.
                    adapter.expandedPosition = -1;
                    adapter.notifyDataSetChanged();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }

}
