package com.bumptech.glide.manager;

import com.liveeffectlib.preview.PreviewActivity;

/**
 * Holds the live-effect preview that TaskRunnable's last kind starts once its surface is ready
 * (not a Glide class).
 */
public final class PreviewActivityHolder {
    public final PreviewActivity activity;

    public PreviewActivityHolder(PreviewActivity activity) {
        this.activity = activity;
    }
}
