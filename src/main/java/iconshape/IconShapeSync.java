package iconshape;

import android.content.ContentResolver;
import android.content.Context;

import com.android.billingclient.api.c_2;

import app.guide.animation.ActionRunnable;
import launcher.theme.CacheCleanTask;

/**
 * Copies the chosen icon shape to its preview setting in the launcher options provider
 * (ActionRunnable kind 18), off the main thread.
 */
public final class IconShapeSync {
    /** Where the provider's Uris come from. */
    public static final class Config {
        public final Object provider;

        Config(Object provider) {
            this.provider = provider;
        }
    }

    public final Context context;
    public final ContentResolver resolver;
    public final Config config;

    public IconShapeSync(Context context) {
        this.context = context.getApplicationContext();
        this.resolver = context.getContentResolver();
        this.config = new Config(new CacheCleanTask(new c_2(context)));
    }

    public void sync() {
        new Thread(new ActionRunnable(this, 18)).start();
    }
}
