/*
 * Runs one deferred action chosen by mode, casting target and payload to the types that mode
 * expects. The actions are starting an activity, a step on billing objects, loading an app's
 * resource image, sizing a guide line to a hand view, and queueing particle data on an emitter.
 */
package app.guide.animation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import adconfig.AppInfo2;
import adconfig.ImageLoader;
import com.android.billingclient.api.BillingClient;
import com.android.wallpaper.module.ByteBufferBitmapTransformer;
import com.da.config.activity.AppRecommendActivity;
import com.welrovan.os14.blurfilter.TeachingView;
import particles.ParticleConfig;
import particles.ParticleData;
import particles.ParticleEmitter;

public final class ContextActionRunnable implements Runnable {
    public ContextActionRunnable(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Sets the same fields as the other constructor, with the payload given first.
     */
    public ContextActionRunnable(Object payload, int mode, Object target, boolean reversed) {
        this.mode = mode;
        this.payload = payload;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            case 0:
                try {
                    ((Context) target).startActivity((Intent) payload);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                // The client's own timeout log is internal to Play Billing.
                ((BillingClient) target).getClass();
                ((ByteBufferBitmapTransformer) payload).getClass();
                return;
            case 2:
                AppInfo2 appInfo2 = ((AppRecommendActivity) payload).appInfo;
                String packageName = appInfo2.packageName;
                Uri uri = Uri.parse(appInfo2.resourceUrl);
                ImageLoader.loadResource((Context) target, uri, packageName, "big_resource");
                return;
            case 3:
                TeachingView teachingView = (TeachingView) payload;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) teachingView.lineView.getLayoutParams();
                // The line spans from 80 dp above the origin to the hand's vertical offset: at
                // density 2.75 and a hand translationY of -100, the height is |-100 - 220| = 320
                // pixels.
                layoutParams.height = (int) Math.abs(teachingView.handView.getTranslationY() - (((DisplayMetrics) target).density * 80.0f));
                teachingView.lineView.setLayoutParams(layoutParams);
                return;
            default:
                ParticleEmitter particleEmitter = (ParticleEmitter) payload;
                ParticleConfig particleConfig = particleEmitter.config;
                // A null config accepts the data; only a config marked stopped drops it.
                if (particleConfig == null || !particleConfig.stopped) {
                    particleEmitter.pendingData.add((ParticleData) target);
                    return;
                }
                return;
        }
    }

    public final int mode;
    public final Object payload;
    public final Object target;
}
