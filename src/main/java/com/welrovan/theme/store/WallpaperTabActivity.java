package com.welrovan.theme.store;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

/**
 * The store's wallpaper tabs.
 */
public class WallpaperTabActivity extends AppCompatActivity {
    public ViewPager viewPager;

    public void selectTab(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }
}
