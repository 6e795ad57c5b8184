package apps;

import android.icu.text.Transliterator;

/** Sort keys for app titles that don't start with a Latin letter: their Latin spelling. */
public final class LabelUtils {
    private static LabelUtils instance;
    private final Transliterator toLatin = Transliterator.getInstance("Any-Latin; Latin-ASCII");

    public static synchronized LabelUtils getInstance() {
        if (instance == null) {
            instance = new LabelUtils();
        }
        return instance;
    }

    public String getSortKey(String title) {
        return toLatin.transliterate(title).toLowerCase();
    }

    public String toSortKey(String title) {
        return getSortKey(title);
    }
}
