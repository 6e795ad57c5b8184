package adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import drawables.PlaceholderDrawable;

/** A theme's preview images in a pager; a page shows its image once it has loaded. */
public class PreviewAdapter extends PagerAdapter {
    private final Activity activity;
    private final List<Bitmap> previews;
    /** Each page's image view while the page exists; a page with no view yet answers null. */
    public final SparseArray<WeakReference<ImageView>> viewRefs = new SparseArray<>();

    public PreviewAdapter(Activity activity, ArrayList previews) {
        this.activity = activity;
        this.previews = previews;
    }

    @Override
    public int getCount() {
        return previews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FrameLayout page = new FrameLayout(activity);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Bitmap bitmap = previews.get(position);
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        } else {
            image.setImageDrawable(new PlaceholderDrawable(image));
        }
        page.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        viewRefs.put(position, new WeakReference<>(image));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
        viewRefs.remove(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        return view == page;
    }
}
