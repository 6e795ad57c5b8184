package jobs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lib.request.R;
import com.lib.request.Request;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Fetches a preview zip and unpacks it into targetDir, then sets the preview of every view that
 * still waits for that zip (Request.pendingViews, tagged by Request.setPreview).
 */
public class ZipBitmapJob implements Runnable {
    private final String urlZip;
    private final File targetDir;
    private final Context context;
    private final int radius;

    public ZipBitmapJob(String urlZip, File targetDir, Context context, int radius) {
        this.urlZip = urlZip;
        this.targetDir = targetDir;
        this.context = context;
        this.radius = radius;
    }

    @Override
    public void run() {
        Request.downloadResource(context, urlZip, targetDir, new Request.DownloadCallback() {
            @Override
            public void onSuc() {
                new Handler(Looper.getMainLooper()).post(ZipBitmapJob.this::showPreviews);
            }

            // The waiting views are let go, so the next setPreview for the zip starts a new job.
            @Override
            public void onFail() {
                synchronized (Request.pendingViews) {
                    Request.pendingViews.remove(urlZip);
                }
            }
        });
    }

    private void showPreviews() {
        ArrayList<WeakReference<View>> views;
        synchronized (Request.pendingViews) {
            views = Request.pendingViews.remove(urlZip);
        }
        if (views == null) {
            return;
        }
        for (WeakReference<View> ref : views) {
            View view = ref.get();
            // A view that was given another zip since it started waiting is left alone.
            if (view != null && urlZip.equals(view.getTag(R.id.tag_bitmap_zip))) {
                String name = new File((String) view.getTag(R.id.tag_bitmap_path)).getName();
                Request.Companion.setPreview(context, view, name.substring(0, name.length() - ".svg".length()), urlZip, radius);
            }
        }
    }
}
