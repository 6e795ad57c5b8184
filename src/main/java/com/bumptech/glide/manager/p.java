package com.bumptech.glide.manager;

import com.liveeffectlib.preview.PreviewActivity;

/**
 * One of the app's merged holders, kept under the name its callers use (not a Glide class): the
 * live-effect preview that TaskRunnable's last kind starts once its surface is ready.
 */
public final class p {
    public final PreviewActivity d;

    public p(PreviewActivity d) {
        this.d = d;
    }
}
