package decor;

import android.content.ContentResolver;
import android.content.Context;

import provider.UriProvider;

/** Copies the chosen icon decorator to its preview key in the launcher's options provider. */
public final class IconDecoratorUpdater {
    public final Context context;
    public final ContentResolver resolver;
    public final Provider provider;

    public IconDecoratorUpdater(Context context) {
        this.context = context;
        this.resolver = context.getContentResolver();
        this.provider = new Provider(new UriProvider(context));
    }

    /** The provider's uris. */
    public static final class Provider {
        public final Contract contract;

        public Provider(UriProvider uris) {
            this.contract = new Contract(uris);
        }
    }

    public static final class Contract {
        private final UriProvider uris;

        Contract(UriProvider uris) {
            this.uris = uris;
        }

        public android.net.Uri uriFor(String path) {
            return uris.getUri(path);
        }
    }
}
