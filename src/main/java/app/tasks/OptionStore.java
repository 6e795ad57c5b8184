package app.tasks;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.android.customization.model.grid.GridOption;

import java.util.ArrayList;
import java.util.List;

import launcher.theme.ThemeSupport;
import provider.UriProvider;

/**
 * Reads the launcher's grid sizes from the launcher options provider; they are kept until a
 * refresh is asked for.
 */
public final class OptionStore {
    public final Context context;
    public final Object support;
    public final UriProvider uris;
    public List<GridOption> options;

    public OptionStore(Context context, int kind) {
        this.context = context;
        this.support = new ThemeSupport(context);
        this.uris = new UriProvider(context);
    }

    public Uri uriFor(String path) {
        return uris.getUri(path);
    }

    /**
     * The grid sizes, or null when the provider does not answer.
     */
    public synchronized List<GridOption> getOptions(boolean refresh) {
        if (options != null && !refresh) {
            return options;
        }
        try (Cursor cursor = context.getContentResolver().query(uriFor("list_options"), null, null, null, null)) {
            if (cursor == null) {
                return null;
            }
            ArrayList<GridOption> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                list.add(new GridOption(cursor.getString(cursor.getColumnIndexOrThrow("name")), cursor.getInt(cursor.getColumnIndexOrThrow("rows")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("cols")), cursor.getInt(cursor.getColumnIndexOrThrow("is_default")) == 1));
            }
            options = list;
            return list;
        }
    }
}
