/*
 * Handles a dialog choice, with the mode in selected deciding what the chosen index means: set a
 * wallpaper in one of three ways, confirm a held choice, or cancel and close the image selector.
 */
package app.handlers;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.gallery.imageselector.ImageSelectorActivity;
import com.welrovan.theme.store.WallpaperSetActivity;

import app.choice.ChoiceHolder;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final Object target;
    /**
     * Despite its name this is the mode, not the chosen item; the chosen index arrives as
     * onClick's second argument.
     */
    public final int selected;

    public DialogChoiceListener(Object state, int s) {
        this.selected = s;
        this.target = state;
    }

    @Override
    public final void onClick(DialogInterface v, int i) {
        switch (this.selected) {
            case 0:
                // Maps choice 0 to 1, choice 1 to 2 and anything else to 3; a tap on the third
                // row, index 2, gives 3. The task runs on AsyncTask's shared thread pool.
                int type = 0;
                switch (i) {
                    case 0:
                        type = 1;
                        break;
                    case 1:
                        type = 2;
                        break;
                    default:
                        type = 3;
                        break;
                }
                new WallpaperSetTask((WallpaperSetActivity) this.target, (WallpaperSetActivity) this.target, type).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
            case 1:
                ChoiceHolder holder = (ChoiceHolder) this.target;
                // Uses the holder's own stored selection, not the clicked index.
                holder.select(holder.selected);
                return;
            default:
                v.cancel();
                ((ImageSelectorActivity) target).finish();
        }
    }
}
