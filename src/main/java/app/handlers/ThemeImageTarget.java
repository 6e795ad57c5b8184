/*
 * Glide target for one theme preview page. When the image arrives as a BitmapDrawable, the bitmap
 * is stored in the activity's preview list at position, and the first page also resizes the pager.
 * If the page's ImageView is still reachable through the adapter's weak references, its parent is
 * padded to centre the content box and the bitmap is shown. Other drawable types are ignored.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.welrovan.theme.store.ThemeDownloadActivity;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import adapters.PreviewAdapter;

public final class ThemeImageTarget extends CustomTarget<Drawable> {

    public final ThemeDownloadActivity activity;
    public final int position;
    public final PreviewAdapter cache;
    public final ViewPager pager;

    public ThemeImageTarget(ThemeDownloadActivity activity, int position, PreviewAdapter cache,
                            ViewPager pager) {
        this.activity = activity;
        this.position = position;
        this.cache = cache;
        this.pager = pager;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {}

    @Override
    public final void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null) {
                // previewList must already hold an entry at position, because List.set replaces an
                // entry and does not grow the list.
                activity.previewList.set(position, bitmap);

                // A null or cleared weak reference leaves preview null, so only the list is
                // updated and no view is touched.
                Reference reference = (WeakReference) cache.viewRefs.get(position);
                ImageView preview = null;
                if (reference != null && reference.get() != null) {
                    preview = (ImageView) reference.get();
                }

                // Only the first page resizes the pager, to g_2.screenWidth by the activity's
                // contentHeight.
                if (position == 0) {
                    RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                            com.bumptech.glide.g_2.screenWidth, activity.contentHeight);
                    pager.setLayoutParams(param);
                }

                if (preview != null) {
                    ViewGroup parent = (ViewGroup) preview.getParent();

                    int parentWidth = parent.getMeasuredWidth();
                    int parentHeight = parent.getMeasuredHeight();

                    // The padding centres a contentWidth by contentHeight box in the parent: a
                    // parent 1080 wide with content 900 gives 90 px on each side, while a parent
                    // that is smaller or not yet measured clamps to 0.
                    int horizontal = Math.max(0, parentWidth - activity.contentWidth) / 2;
                    int vertical = Math.max(0, parentHeight - activity.contentHeight) / 2;
                    parent.setPadding(horizontal, vertical, horizontal, vertical);
                    preview.setImageBitmap(bitmap);
                }
            }
        }
    }
}
