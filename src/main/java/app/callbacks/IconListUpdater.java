/*
 * Runs on the UI thread after the background loader has built the icon rows, and does nothing once
 * the activity is finishing. It replaces the adapter's rows and hides the loading view. With
 * results it refreshes the list; otherwise it shows a short toast and finishes the activity.
 */
package app.callbacks;

import android.widget.Toast;

import com.welrovan.editlib.ChangeIconSelectActivity;

import java.util.ArrayList;

public final class IconListUpdater implements Runnable {
    public final ChangeIconSelectActivity activity;
    public final ArrayList icons;
    public final boolean hasResults;

    public IconListUpdater(ChangeIconSelectActivity changeIconSelectActivity, ArrayList arrayList, boolean z) {
        this.activity = changeIconSelectActivity;
        this.icons = arrayList;
        this.hasResults = z;
    }

    @Override
    public void run() {
        ChangeIconSelectActivity changeIconSelectActivity = this.activity;
        ArrayList arrayList = this.icons;
        boolean z = this.hasResults;
        int i = ChangeIconSelectActivity.requestCode;
        if (!changeIconSelectActivity.isFinishing()) {
            // Locks the same list object that other code holds while touching rows, so the clear
            // and addAll happen as one step.
            synchronized (changeIconSelectActivity.adapter.rows) {
                changeIconSelectActivity.adapter.rows.clear();
                changeIconSelectActivity.adapter.rows.addAll(arrayList);
            }
            changeIconSelectActivity.loadingView.setVisibility(8);
            if (z) {
                changeIconSelectActivity.adapter.notifyDataSetChanged();
                return;
            }
            Toast.makeText(changeIconSelectActivity, 2131953644, 0).show();
            changeIconSelectActivity.finish();
        }
    }
}
