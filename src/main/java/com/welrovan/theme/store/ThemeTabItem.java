package com.welrovan.theme.store;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** One tab of a ThemeTab: its title in a ripple. */
public class ThemeTabItem extends FrameLayout {
    public final int index;

    public ThemeTabItem(Context context, int index, String title) {
        super(context);
        this.index = index;
        RippleView ripple = new RippleView(context, null);
        ripple.setId(R.id.tab_ripple);
        TextView titleView = new TextView(context);
        titleView.setId(R.id.tab_title);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, 0, padding, 0);
        ripple.addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(ripple, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }
}
