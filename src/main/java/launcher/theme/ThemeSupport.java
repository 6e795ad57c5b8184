package launcher.theme;

import android.content.Context;

import provider.UriProvider;

/**
 * Whether the launcher options provider is there to answer the picker.
 */
public final class ThemeSupport {
    public final Context context;

    public ThemeSupport(Context context) {
        this.context = context;
    }

    public boolean isSupported() {
        return context.getPackageManager().resolveContentProvider(UriProvider.authority(context), 0) != null;
    }
}
