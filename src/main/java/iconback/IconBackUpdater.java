package iconback;

import android.content.ContentResolver;
import android.content.Context;

import decor.IconDecoratorUpdater;
import provider.UriProvider;

/** Copies the chosen icon back to its preview key in the launcher's options provider. */
public final class IconBackUpdater {
    public final Context context;
    public final ContentResolver resolver;
    public final IconDecoratorUpdater.Provider provider;

    public IconBackUpdater(Context context) {
        this.context = context;
        this.resolver = context.getContentResolver();
        this.provider = new IconDecoratorUpdater.Provider(new UriProvider(context));
    }
}
