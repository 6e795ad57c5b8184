/*
 * Supplies ViewPager pages, one per bitmap in the list. Each page is inflated from a zoom layout,
 * and its image view is filled with the bitmap at that position. The page view itself is the key
 * object returned to the pager.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.welrovan.os14.launcher.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ImagePagerAdapter extends PagerAdapter {
    public final Context context;
    public final List bitmaps;
    /**
     * Maps page position to a weak reference to that page's image view. An entry is put on each
     * instantiation and replaces any earlier entry for the same position.
     */
    public final HashMap weakImageViews = new HashMap();
    /**
     * Constructor.
     *
     * @param context the context used to inflate the pages
     * @param bitmaps the bitmaps to display
     */
    public ImagePagerAdapter(Context context, ArrayList bitmaps) {
        this.context = context;
        this.bitmaps = bitmaps;
    }

    @Override
    public int getCount() {
        return bitmaps.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View inflate = View.inflate(context, R.layout.pager_zoom_view, null);
        ImageView imageView = inflate.findViewById(R.id.zoom_image);
        imageView.setImageBitmap((Bitmap) bitmaps.get(position));
        WeakReference weakReference = new WeakReference(imageView);
        weakImageViews.put(position, weakReference);

        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the inflated page view itself
        // as the key.
        return (view == object);
    }
}
