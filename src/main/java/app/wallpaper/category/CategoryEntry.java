/*
 * Holds one category's names, key, label and sort order. localizedName returns the Chinese name
 * when the default locale's language code is zh or its display language equals the literal checked
 * here, and the English name otherwise.
 */
package app.wallpaper.category;

import android.text.TextUtils;

import java.util.Locale;

public final class CategoryEntry {

    public String chineseName;
    public String englishName;
    public String key;
    public String label;
    public int sortOrder;

    public final String localizedName() {
        Locale locale = Locale.getDefault();
        return !TextUtils.equals(locale.getDisplayLanguage(), "中文") && !TextUtils.equals(locale.getLanguage(), "zh") ? englishName : chineseName;
    }
}
