/*
 * Backs the notification center's RecyclerView with one flat list: a header, the loose
 * notifications, a tinted row, then one row per app group, where one group can be expanded in
 * place into a title row and its notifications. getItemCount and getItemViewType map each adapter
 * position onto these sections from the notifications size, the groups size and expandedPosition.
 * onBindViewHolder repeats the same index arithmetic to find the notification or group for a row,
 * and onCreateViewHolder picks the holder class by view type. The three methods must agree, so a
 * change to the row layout has to be made in all of them together.
 */
package notification.toolbar.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.controller.SharedController;

import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.launcher.notificationbadge.ShowBadgeListenerService;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.notificationtoolbar.NotificationCenterView;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class NotificationListAdapter extends RecyclerView.Adapter
{
    /**
     * Used for the package manager and string resources.
     */
    public final Context context;
    /**
     * StatusBarNotification entries, one per row right after the header.
     */
    public ArrayList notifications = new ArrayList();
    /**
     * ExpandableGroup entries; each has a packageName and items of StatusBarNotification, and a
     * collapsed group row shows its first item.
     */
    public final ArrayList groups;
    /**
     * Index into groups of the group shown expanded, or -1 for none; every row-index formula below
     * depends on it.
     */
    public int expandedPosition = -1;
    public final SharedController callback;
    public final boolean enabled = true;
    /** A tap on the header closes the center. */
    public boolean dismissOnClick = true;
    /**
     * Read once here, so a later change to the setting only shows in a new adapter.
     */
    public final boolean nightMode;
    /**
     * Set when the header row is bound, null before that.
     */
    public TextView timeView;
    public TextView dateView;
    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * adapter.
     */
    public final Handler handler = new Handler();
    /**
     * Header layout, stored when the header row is bound.
     */
    public ConstraintLayout container;
    
    public NotificationListAdapter(final Context context, final ArrayList notifications, final ArrayList groups, final SharedController callback) {
        super();
        this.notifications = new ArrayList();
        new ArrayList();
        this.expandedPosition = -1;
        this.context = context;
        // The caller's lists are kept by reference, so changes made to them show up in the counts
        // and rows the adapter reports.
        this.notifications = notifications;
        this.groups = groups;
        this.callback = callback;
        this.nightMode = SettingData.getNightModeEnable(context);
    }

    // text color for the current night mode setting
    public final int getTextColor() {
        return this.nightMode ? Color.WHITE : 0xff050505;
    }

    @Override
    public final int getItemCount() {
        // One row per notification plus the header. Groups add one row each plus the tinted row
        // before them; with no groups the tinted row is left out.
        int n = this.notifications.size() + 1;
        if (this.groups.size() > 0) {
            n += this.groups.size() + 1;
        }
        // For an expanded group, its row becomes its title row and one row per item follows,
        // adding items.size() rows. Example: 2 notifications and groups of 3, 1 and 2 items, with
        // group 0 expanded, give 3 + 4 + 3 = 10 rows.
        if (this.expandedPosition != -1 && (this.groups.size() <= this.expandedPosition || this.expandedPosition >= 0)) {
            int n2 = n;
            if (this.groups.size() > this.expandedPosition) {
                n2 = n -1 + ((ExpandableGroup)this.groups.get(this.expandedPosition)).items.size() + 1;
            }
            n = n2;
        }
        return n;
    }
    
    // 0: header, 1: notification, 3: tinted row, 2/22: group of several, 11/1111: group of one,
    // 4: title of the expanded group, 111: item of the expanded group
    @Override
    public final int getItemViewType(final int n) {
        int n2;
        if (n == 0) {
            n2 = 0;
        }
        else if (n <= this.notifications.size()) {
            n2 = 1;
        }
        else if (n == this.notifications.size() + 1) {
            n2 = 3;
        }
        else if (this.expandedPosition == -1 || this.groups.size() <= this.expandedPosition) {
            n2 = 11;
            if (((ExpandableGroup) this.groups.get(n - 1 - this.notifications.size() - 1)).items.size() != 1) {
                n2 = 2;
            }
            if (n2 == 2) {
                final ExpandableGroup expandableGroup = (ExpandableGroup) this.groups.get(n - 1 - this.notifications.size() - 1);
                final int n3 = NotificationCenterView.sState;
                final String packageName = expandableGroup.packageName;
            }
        }
        else {
            // n5 is the expanded group's title row and n6 its last item row. Rows before n5 map to
            // groups as in the collapsed case, and rows after n6 are shifted back by the expanded
            // group's items.size(). In the 10-row example n5 = 4 and n6 = 7, rows 5 to 7 are its
            // items, and row 8 maps to group 8 - 4 - 3 = 1.
            final int n4 = n - 1 - this.notifications.size() - 1;
            final int n5 = this.notifications.size() + 2 + this.expandedPosition;
            final int n6 = ((ExpandableGroup) this.groups.get(this.expandedPosition)).items.size() + n5;
            if (n < n5) {
                int n7;
                if (((ExpandableGroup) this.groups.get(n4)).items.size() == 1) {
                    n7 = 11;
                }
                else {
                    n7 = 2;
                }
                return n7;
            }
            if (n < n5 || n > n6) {
                int n8;
                if (((ExpandableGroup) this.groups.get(n - 1 - this.notifications.size() - 1 - ((ExpandableGroup) this.groups.get(this.expandedPosition)).items.size())).items.size() == 1) {
                    n8 = 1111;
                }
                else {
                    n8 = 22;
                }
                return n8;
            }
            int n9;
            // The first row of the expanded block names the app (4); the rest are its
            // notifications (111).
            if (n == n5) {
                n9 = 4;
            }
            else {
                n9 = 111;
            }
            return n9;
        }
        return n2;
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerView, int n) {
        // Dispatches on the holder's view type, using the same position arithmetic as
        // getItemViewType to find the data for the row.
        final int itemViewType = recyclerView.getItemViewType();
        // The title row shows the expanded group's app label in upper case.
        if (itemViewType == 4) {
            // An uninstalled package throws here. The exception is swallowed, and the label is
            // cleared so nothing from the reused holder shows.
            try {
                final PackageManager packageManager = this.context.getPackageManager();
                ((AppLabelViewHolder)recyclerView).label.setText(packageManager.getApplicationLabel(packageManager.getApplicationInfo(((ExpandableGroup)this.groups.get(this.expandedPosition)).packageName, 128)).toString().toUpperCase());
                ((AppLabelViewHolder)recyclerView).label.setTextColor(this.getTextColor());
            }
            catch (Exception obj) {
                ((AppLabelViewHolder)recyclerView).label.setText("");
            }
            return;
        }
        // The header shows the current time on a 24-hour clock, plus the weekday, month name and
        // day of month in the default locale. The views are kept in fields, and any exception
        // leaves the header partly bound.
        if (itemViewType == 0) {
            try {
                this.timeView = ((HeaderViewHolder)recyclerView).timeText;
                this.dateView = ((HeaderViewHolder)recyclerView).dateText;
                final long timeInMillis = System.currentTimeMillis();
                final Calendar instance = Calendar.getInstance(Locale.ENGLISH);
                instance.setTimeInMillis(timeInMillis);
                final String string = android.text.format.DateFormat.format((CharSequence)"kk:mm", (Calendar)instance).toString();
                final Calendar instance2 = Calendar.getInstance();
                final String s = instance2.getDisplayName(7, 2, Locale.getDefault()) + ", " + instance2.getDisplayName(2, 2, Locale.getDefault()) + " " + instance2.get(5);
                final TextView timeView = this.timeView;
                if (timeView != null) {
                    timeView.setText((CharSequence)string);
                }
                final TextView dateView = this.dateView;
                if (dateView != null) {
                    dateView.setText((CharSequence)s);
                }
                if (enabled) {
                    ((HeaderViewHolder)recyclerView).image.setImageResource(2131231174);
                }
                else {
                    ((HeaderViewHolder)recyclerView).image.setImageResource(2131231174);
                }
                this.container = ((HeaderViewHolder)recyclerView).layout;
                // The media controller is fetched only on API 21 and above, and only once the
                // listener service has an instance.
                if (Build.VERSION.SDK_INT < 21) {
                    return;
                }
                if (ShowBadgeListenerService.myService == null) {
                    return;
                }
                ShowBadgeListenerService.getMediaController();
            }
            catch (Exception obj2) {}
            return;
        }
        if (itemViewType != 2 && itemViewType != 22) {
            // The tinted row's color filter is chosen by night mode.
            if (itemViewType == 3) {
                final TintViewHolder tintViewHolder = (TintViewHolder)recyclerView;
                int colorFilter;
                if (this.nightMode) {
                    colorFilter = -1862270976;
                }
                else {
                    colorFilter = 1358954495;
                }
                tintViewHolder.image.setColorFilter(colorFilter);
            }
            else {
                // Finds the row's notification: type 1 at n - 1; type 11 as the only item of group
                // n - size - 2; type 111 as item n - size - 3 - expandedPosition of the expanded
                // group (row 5 in the example gives item 0); otherwise the only item of a group
                // after the expanded block.
                StatusBarNotification statusBarNotification;
                if (itemViewType == 1) {
                    statusBarNotification = (StatusBarNotification)this.notifications.get(n - 1);
                }
                else if (itemViewType == 11) {
                    statusBarNotification = (StatusBarNotification)((ExpandableGroup)this.groups.get(n - 1 - this.notifications.size() - 1)).items.get(0);
                }
                else if (itemViewType == 111) {
                    statusBarNotification = (StatusBarNotification)((ExpandableGroup)this.groups.get(this.expandedPosition)).items.get(n - 1 - this.notifications.size() - 1 - this.expandedPosition - 1);
                }
                else {
                    statusBarNotification = (StatusBarNotification)((ExpandableGroup)this.groups.get(n - 1 - this.notifications.size() - 1 - ((ExpandableGroup)this.groups.get(this.expandedPosition)).items.size())).items.get(0);
                }
                final Bundle extras = statusBarNotification.getNotification().extras;
                // Icon and label come from the posting package; if the lookup throws, both are
                // cleared so a reused holder shows nothing stale.
                try {
                    final PackageManager packageManager2 = this.context.getPackageManager();
                    ((NotificationViewHolder)recyclerView).icon.setImageDrawable(packageManager2.getApplicationIcon(statusBarNotification.getPackageName()));
                    ((NotificationViewHolder)recyclerView).appName.setText(packageManager2.getApplicationLabel(packageManager2.getApplicationInfo(statusBarNotification.getPackageName(), 128)).toString().toUpperCase());
                    ((NotificationViewHolder)recyclerView).appName.setTextColor(this.getTextColor());
                }
                catch (Exception obj3) {
                    ((NotificationViewHolder)recyclerView).icon.setImageDrawable(null);
                    ((NotificationViewHolder)recyclerView).appName.setText("");
                }
                try {
                    // Post time is shown on a 12-hour clock with an AM/PM marker.
                    final TextView postTimeView = ((NotificationViewHolder)recyclerView).time;
                    final Calendar postCalendar = Calendar.getInstance(Locale.ENGLISH);
                    postCalendar.setTimeInMillis(statusBarNotification.getPostTime());
                    postTimeView.setText((CharSequence)DateFormat.format("hh:mm a", postCalendar).toString());
                    postTimeView.setTextColor(this.getTextColor());
                    // The title falls back from android.title to android.title.big; with neither,
                    // the title view is hidden.
                    String s2 = extras.getString("android.title");
                    if (TextUtils.isEmpty((CharSequence)s2)) {
                        s2 = extras.getString("android.title.big");
                    }
                    if (TextUtils.isEmpty((CharSequence)s2)) {
                        ((NotificationViewHolder)recyclerView).title.setVisibility(View.GONE);
                    }
                    else {
                        ((NotificationViewHolder)recyclerView).title.setVisibility(View.VISIBLE);
                        ((NotificationViewHolder)recyclerView).title.setText((CharSequence)s2);
                        ((NotificationViewHolder)recyclerView).title.setTextColor(this.getTextColor());
                    }
                    // The body falls back to android.bigText only on API 21 and above; an empty
                    // body hides the text view and ends the bind.
                    String s3 = extras.getString("android.text");
                    if (TextUtils.isEmpty((CharSequence)s3) && Build.VERSION.SDK_INT >= 21) {
                        s3 = extras.getString("android.bigText");
                    }
                    if (TextUtils.isEmpty((CharSequence)s3)) {
                        ((NotificationViewHolder)recyclerView).text.setVisibility(View.GONE);
                        return;
                    }
                    ((NotificationViewHolder)recyclerView).text.setVisibility(View.VISIBLE);
                    ((NotificationViewHolder)recyclerView).text.setText(s3);
                    ((NotificationViewHolder)recyclerView).text.setTextColor(this.getTextColor());
                }
                catch (Exception obj4) {}
            }
        }
        else {
            // Group rows bind from the group's first notification. Type 2 uses group n - size - 2;
            // type 22 comes after the expanded block, so that block's items.size() is subtracted
            // too.
            int n2;
            StatusBarNotification statusBarNotification2;
            Bundle extras2;
            try {
                if (itemViewType == 2) {
                    n2 = n - 1 - this.notifications.size() - 1;
                }
                else {
                    n2 = n - 1 - this.notifications.size() - 1 - ((ExpandableGroup)this.groups.get(this.expandedPosition)).items.size();
                }
                statusBarNotification2 = (StatusBarNotification)((ExpandableGroup)this.groups.get(n2)).items.get(0);
                // Below KitKat only the count and label color are set, and the rest of the row
                // keeps whatever it showed before.
                if (!Utilities.ATLEAST_KITKAT) {
                    ((ExpandableViewHolder)recyclerView).count.setText((CharSequence)(((ExpandableGroup)this.groups.get(n2)).items.size() - 1 + " " + this.context.getString(2131952599)));
                    ((ExpandableViewHolder)recyclerView).appName.setTextColor(this.getTextColor());
                    return;
                }
                extras2 = statusBarNotification2.getNotification().extras;
            }
            catch (Exception obj7) {
                return;
            }
            try {
                // Same icon and label fallback as single notification rows.
                final PackageManager packageManager3 = this.context.getPackageManager();
                ((ExpandableViewHolder)recyclerView).icon.setImageDrawable(packageManager3.getApplicationIcon(statusBarNotification2.getPackageName()));
                ((ExpandableViewHolder)recyclerView).appName.setText(packageManager3.getApplicationLabel(packageManager3.getApplicationInfo(statusBarNotification2.getPackageName(), 128)).toString().toUpperCase());
                ((ExpandableViewHolder)recyclerView).appName.setTextColor(this.getTextColor());
            }
            catch (Exception obj5) {
                ((ExpandableViewHolder)recyclerView).icon.setImageDrawable(null);
                ((ExpandableViewHolder)recyclerView).appName.setText("");
            }
            final int n3 = NotificationCenterView.sState;
            Objects.toString(((ExpandableViewHolder)recyclerView).appName.getText());
            // Also sets the count to items.size() - 1 ahead of a string resource, e.g. 2 for a
            // group of 3, because the first item already shows on the row.
            try {
                final TextView postTimeView2 = ((ExpandableViewHolder)recyclerView).time;
                final Calendar postCalendar2 = Calendar.getInstance(Locale.ENGLISH);
                postCalendar2.setTimeInMillis(statusBarNotification2.getPostTime());
                postTimeView2.setText((CharSequence)DateFormat.format("hh:mm a", postCalendar2).toString());
                postTimeView2.setTextColor(this.getTextColor());
                String s4 = extras2.getString("android.title");
                if (TextUtils.isEmpty((CharSequence)s4)) {
                    s4 = extras2.getString("android.title.big");
                }
                if (TextUtils.isEmpty((CharSequence)s4)) {
                    ((ExpandableViewHolder)recyclerView).title.setVisibility(View.GONE);
                }
                else {
                    ((ExpandableViewHolder)recyclerView).title.setVisibility(View.VISIBLE);
                    ((ExpandableViewHolder)recyclerView).title.setText((CharSequence)s4);
                    ((ExpandableViewHolder)recyclerView).title.setTextColor(this.getTextColor());
                }
                String s5 = extras2.getString("android.text");
                // Same title and body fallbacks as single rows, but an empty body only hides the
                // text view, so the count is still set.
                if (TextUtils.isEmpty((CharSequence)s5) && Utilities.ATLEAST_LOLLIPOP) {
                    s5 = extras2.getString("android.bigText");
                }
                if (TextUtils.isEmpty((CharSequence)s5)) {
                    ((ExpandableViewHolder)recyclerView).text.setVisibility(View.GONE);
                }
                else {
                    ((ExpandableViewHolder)recyclerView).text.setVisibility(View.VISIBLE);
                    ((ExpandableViewHolder)recyclerView).text.setText(s5);
                    ((ExpandableViewHolder)recyclerView).text.setTextColor(this.getTextColor());
                }
                ((ExpandableViewHolder)recyclerView).count.setText((CharSequence)(((ExpandableGroup)this.groups.get(n2)).items.size() - 1 + " " + this.context.getString(2131952599)));
                ((ExpandableViewHolder)recyclerView).count.setTextColor(this.getTextColor());
            }
            catch (Exception obj6) {}
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Header, tinted row and app title each get their own holder. Types 1, 11, 111 and 1111
        // share NotificationViewHolder, and every other type, here 2 and 22, gets
        // ExpandableViewHolder.
        if (n == 0) {
            return new HeaderViewHolder(this, androidx.coordinatorlayout.widget.a_2.g(viewGroup, 2131558966, viewGroup, false));
        }
        if (n == 3) {
            return new TintViewHolder(this, androidx.coordinatorlayout.widget.a_2.g(viewGroup, 2131558981, viewGroup, false));
        }
        if (n == 4) {
            return new AppLabelViewHolder(this, androidx.coordinatorlayout.widget.a_2.g(viewGroup, 2131558965, viewGroup, false));
        }
        if (n == 1 || n == 11 || n == 111 || n == 1111) {
            return new NotificationViewHolder(this, androidx.coordinatorlayout.widget.a_2.g(viewGroup, 2131558967, viewGroup, false));
        }
        return new ExpandableViewHolder(this, androidx.coordinatorlayout.widget.a_2.g(viewGroup, 2131558964, viewGroup, false));
    }
}
