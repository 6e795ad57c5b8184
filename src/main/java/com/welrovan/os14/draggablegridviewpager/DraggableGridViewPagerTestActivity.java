package com.welrovan.os14.draggablegridviewpager;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.data.DrawerResortManager;

import java.util.ArrayList;

/**
 * The drawer's custom sort screen: moved apps wait in insertList / updateList until "Done"
 * (ActionClickListener kind 5) stores them.
 */
public class DraggableGridViewPagerTestActivity extends AppCompatActivity {
    public DrawerResortManager resortManager;
    public final ArrayList<DrawerResortManager.SortApps> insertList = new ArrayList<>();
    public final ArrayList<DrawerResortManager.SortApps> updateList = new ArrayList<>();
}
