package kkwidget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.PlaceholderWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo widget (8023 at 2x2, 8024 at 4x2, 8025 at 4x4): the photos picked for it on a tap
 * (through the launcher's osPhotoWidget, e_2 kind 6), kept under its id and shown in turn, ten
 * seconds each. Without photos, the card shows its name.
 */
public class PhotoWidget extends PlaceholderWidget implements Runnable {
    static final String PREFS = "photo_widget_pref";
    private final long mWidgetId;
    private final ImageView mImage;
    private final ArrayList<Uri> mPhotos = new ArrayList<>();
    private int mIndex;

    public PhotoWidget(Context context, long widgetId) {
        super(context, R.string.widget_photo);
        mWidgetId = widgetId;
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mWidgetContainer.addView(mImage, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        String saved = prefs().getString("photos" + widgetId, "");
        for (String uri : TextUtils.split(saved, "\n")) {
            mPhotos.add(Uri.parse(uri));
        }
        showPhoto();
        mWidgetContainer.setOnClickListener(v -> ((Launcher) getContext()).pickPhotos(this));
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Keeps the photos (and the right to read them after a restart) and shows the first. */
    public void setPhotos(List<Uri> uris) {
        mPhotos.clear();
        mPhotos.addAll(uris);
        for (Uri uri : uris) {
            try {
                getContext().getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (SecurityException ignored) {
                // The picker gave a grant that can't be kept: the photo shows until a restart.
            }
        }
        prefs().edit().putString("photos" + mWidgetId, TextUtils.join("\n", uris)).apply();
        mIndex = 0;
        showPhoto();
    }

    private void showPhoto() {
        if (mPhotos.isEmpty()) {
            mImage.setImageDrawable(null);
            return;
        }
        try {
            mImage.setImageURI(mPhotos.get(mIndex % mPhotos.size()));
        } catch (RuntimeException e) {
            mImage.setImageDrawable(null);
        }
    }

    /** The next photo, then again in ten seconds. */
    @Override
    public void run() {
        if (!mPhotos.isEmpty()) {
            mIndex = (mIndex + 1) % mPhotos.size();
            showPhoto();
        }
        postDelayed(this, 10000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(this, 10000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
