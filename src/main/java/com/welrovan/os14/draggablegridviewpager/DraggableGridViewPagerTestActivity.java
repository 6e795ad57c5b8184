package com.welrovan.os14.draggablegridviewpager;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.clicks.ActionClickListener;
import app.clicks.ClickDispatcher2;
import app.guide.animation.TaskRunnable;

import com.welrovan.os14.launcher.AllAppsList;
import com.welrovan.os14.launcher.AppInfo;
import com.welrovan.os14.launcher.LauncherAppState;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.data.DrawerResortManager;

import java.util.ArrayList;

/**
 * The drawer's custom sort screen: its apps in the custom order, moved by drag; moved apps wait in
 * insertList / updateList until "Done" (ActionClickListener kind 5) stores them, and "Cancel"
 * (ClickDispatcher2 kind 9) leaves them.
 */
public class DraggableGridViewPagerTestActivity extends AppCompatActivity
        implements DraggableGridViewPager.OnRearrangeListener {
    public DrawerResortManager resortManager;
    public final ArrayList<DrawerResortManager.SortApps> insertList = new ArrayList<>();
    public final ArrayList<DrawerResortManager.SortApps> updateList = new ArrayList<>();
    private DraggableGridViewPager mPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.draggable_grid_view_pager);
        mPager = findViewById(R.id.draggable_grid);
        mPager.rearrangeListener = this;
        DrawerResortManager order = DrawerResortManager.getInstance(this);
        ArrayList<AppInfo> apps = AllAppsList.loadAll(this, LauncherAppState.getInstance(this).getIconCache());
        order.sort(apps);
        for (int i = 0; i < apps.size(); i++) {
            String component = apps.get(i).componentName.flattenToString();
            // Apps that the custom order has not placed yet take their place in it now.
            if (order.getPosition(component) == Integer.MAX_VALUE) {
                insertList.add(new DrawerResortManager.SortApps(component, i));
            }
            TextView icon = new TextView(this);
            icon.setText(apps.get(i).title);
            icon.setGravity(Gravity.CENTER);
            icon.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), apps.get(i).iconBitmap), null, null);
            icon.setTag(component);
            mPager.addView(icon);
        }
        mPager.post(new TaskRunnable(mPager, 7));
        findViewById(R.id.draggable_grid_done).setOnClickListener(new ActionClickListener(this, 5));
        findViewById(R.id.draggable_grid_cancel).setOnClickListener(new ClickDispatcher2(this, 9));
    }

    /** The apps between the two places took new places. */
    @Override
    public void onRearrange(int oldIndex, int newIndex) {
        for (int i = Math.min(oldIndex, newIndex); i <= Math.max(oldIndex, newIndex); i++) {
            updateList.add(new DrawerResortManager.SortApps((String) mPager.getChildAt(i).getTag(), i));
        }
    }
}
