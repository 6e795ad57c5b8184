package kkwidget;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.guide.animation.DispatchRunnable;

import com.bumptech.glide.e_2;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.OSBasicWidget;

import events.EventItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The events widget (4x2): the calendar's events of the coming week, at most five. DispatchRunnable
 * kind 21 reads them from the calendar provider into events (under its lock); updateEvents shows
 * them (androidx.appcompat.widget.b_2 kind 13). Without calendar access a tap asks for it.
 */
public class EventWidget extends OSBasicWidget {
    public final List<EventItem> events = new ArrayList<>();
    private final LinearLayout mList;

    public EventWidget(Context context) {
        super(context, null);
        mList = new LinearLayout(context);
        mList.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mList.setPadding(padding, padding, padding, padding);
        mWidgetContainer.addView(mList);
        mWidgetContainer.setOnClickListener(v -> {
            if (!canReadCalendar()) {
                mLauncher.requestPermissions(new String[] {Manifest.permission.READ_CALENDAR}, 4);
            }
        });
    }

    private boolean canReadCalendar() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (canReadCalendar()) {
            executor.BackgroundExecutor.execute(this::loadEvents);
        }
    }

    /** Off the main thread: the week's events are read, then shown on the main thread. */
    void loadEvents() {
        new DispatchRunnable(this, 21).run();
        new e_2(this, 0).back(null);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.widget_events);
    }

    /** One line for each event: a bar in its calendar's colour, its title and its time. */
    public void updateEvents() {
        mList.removeAllViews();
        synchronized (events) {
            for (EventItem item : events) {
                TextView row = new TextView(getContext());
                row.setTextColor(mDark ? 0xFFFFFFFF : 0xFF000000);
                row.setSingleLine();
                row.setEllipsize(TextUtils.TruncateAt.END);
                String label = item.timeText == null ? item.title : item.title + "  " + item.timeText;
                if (TextUtils.isEmpty(item.color)) {
                    row.setText(label);
                } else {
                    // A dot in the calendar's colour before the event.
                    SpannableString text = new SpannableString("\u25CF " + label);
                    text.setSpan(new ForegroundColorSpan(0xFF000000 | Integer.parseInt(item.color)), 0, 1, 0);
                    row.setText(text);
                }
                mList.addView(row);
            }
        }
    }
}
