package androidx.webkit.internal;

import android.os.LocaleList;

import java.util.Locale;

/**
 * The app's locale helper, kept under the name its callers use (not a WebKit class).
 */
public final class a_2 {
    /**
     * The first locale of the list.
     */
    public static Locale g(LocaleList locales) {
        return locales.get(0);
    }
}
