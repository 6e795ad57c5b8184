package iconload;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.welrovan.editlib.view.IconSingleListItemView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads one row of icon pack icons off the main thread into the row's slots; each slot keeps its
 * drawable id as tag for the click.
 */
public final class IconLoadTask extends AsyncTask<String, Void, Drawable[]> {
    public final IconSingleListItemView row;
    public final int position;
    public final ArrayList ids;
    public final ArrayList<WeakReference<ImageView>> slots;
    public final String packageName;

    public IconLoadTask(IconSingleListItemView row, int position, ArrayList ids, ArrayList<WeakReference<ImageView>> slots, String packageName) {
        this.row = row;
        this.position = position;
        this.ids = ids;
        this.slots = slots;
        this.packageName = packageName;
    }

    @Override
    protected Drawable[] doInBackground(String... strings) {
        Drawable[] drawables = new Drawable[ids.size()];
        try {
            Resources resources = row.getContext().getPackageManager().getResourcesForApplication(packageName);
            for (int i = 0; i < drawables.length; i++) {
                drawables[i] = resources.getDrawable(Integer.parseInt((String) ids.get(i)), null);
            }
        } catch (Exception e) {
            // the slots keep their placeholders
        }
        return drawables;
    }

    @Override
    protected void onPostExecute(Drawable[] drawables) {
        for (int i = 0; i < drawables.length && i < slots.size(); i++) {
            ImageView slot = slots.get(i).get();
            if (slot != null && drawables[i] != null) {
                slot.setImageDrawable(drawables[i]);
                slot.setTag(Integer.parseInt((String) ids.get(i)));
            }
        }
        if (row.loadTask == this) {
            row.loadTask = null;
        }
    }
}
