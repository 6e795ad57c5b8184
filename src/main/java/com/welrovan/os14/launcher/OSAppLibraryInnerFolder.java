/*
 * Inflates a layout with four image slots and previews icons from a list of views. setData skips
 * the list's first three entries and fills the slots in order with the icons of those that remain,
 * hiding any slot left without one.
 */
package com.welrovan.os14.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public class OSAppLibraryInnerFolder extends ConstraintLayout {

    private final Context mContext;
    private final ImageView appOne;
    private final ImageView appTwo;
    private final ImageView appThree;
    private final ImageView appFour;

    private final ArrayList<ImageView> imgs = new ArrayList<>();

    public OSAppLibraryInnerFolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.os_app_library_inner_folder, this);
        appOne = findViewById(R.id.app_one);
        appTwo = findViewById(R.id.app_two);
        appThree = findViewById(R.id.app_three);
        appFour = findViewById(R.id.app_four);
        imgs.add(appOne);
        imgs.add(appTwo);
        imgs.add(appThree);
        imgs.add(appFour);
    }

    public final void setData(ArrayList<View> items) {
        // The first three items are shown elsewhere; this view previews the ones after them.
        ArrayList<View> others = (ArrayList<View>) items.clone();
        others.remove(0);
        others.remove(0);
        others.remove(0);
        // With six items, three remain, so slots 0 to 2 get icons and slot 3 is hidden; entries
        // beyond the fourth remaining one are never shown.
        for (int i = 0; i < imgs.size(); i++) {
            if (others.size() > i) {
                imgs.get(i).setVisibility(VISIBLE);
                // Each previewed entry must be a BubbleTextView.
                imgs.get(i).setBackgroundDrawable(((BubbleTextView) others.get(i)).getIcon());
            } else {
                // INVISIBLE keeps the empty slot's space, unlike GONE.
                imgs.get(i).setVisibility(INVISIBLE);
            }
        }
    }
}
