package handlers;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welrovan.os14.launcher.R;
import com.welrovan.theme.store.ThemeDownloadActivity;

/** The theme's cover, shown in the download screen's title. */
public class CoverImageTarget extends CustomTarget<Drawable> {
    private final ThemeDownloadActivity activity;

    public CoverImageTarget(ThemeDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
        ((ImageView) activity.findViewById(R.id.title_image)).setImageDrawable(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
