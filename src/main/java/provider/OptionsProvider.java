package provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.welrovan.os14.launcher.LauncherAppState;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.setting.data.SettingData;

/**
 * The launcher options that the style picker reads and writes: the grid sizes ("list_options",
 * "default_grid", the desktop's grid in the launcher's settings) and the values the picker applies
 * (colour config, icon stroke, each also as a preview). The other written values are kept in the
 * "launcher_options" preferences under their path.
 */
public final class OptionsProvider extends ContentProvider {
    public SharedPreferences preferences() {
        return getContext().getSharedPreferences("launcher_options", 0);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * "list_options" gives one row per grid size (name, rows, cols, is_default); any other path
     * gives the stored value in a "string_value" column.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String path = uri.getLastPathSegment();
        if ("list_options".equals(path)) {
            String current = SettingData.getDesktopGridColumn(getContext()) + "x" + SettingData.getDesktopGridRow(getContext());
            String[] grids = getContext().getResources().getStringArray(R.array.grid_options);
            MatrixCursor cursor = new MatrixCursor(new String[]{"name", "rows", "cols", "is_default"});
            for (int i = 0; i < grids.length; i++) {
                String[] size = grids[i].split("x");
                boolean isDefault = current.equals(grids[i]);
                cursor.addRow(new Object[]{grids[i], Integer.parseInt(size[1]), Integer.parseInt(size[0]), isDefault ? 1 : 0});
            }
            return cursor;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{"string_value"});
        cursor.addRow(new Object[]{preferences().getString(path, null)});
        return cursor;
    }

    /**
     * Stores the "name" or "string_value" of the values under the path; "default_grid" takes only
     * a listed grid name ("columnsxrows"), which becomes the desktop's grid: the desktop is loaded
     * again on it. Returns 1 when stored, else 0.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String path = uri.getLastPathSegment();
        String value = values.containsKey("name") ? values.getAsString("name") : values.getAsString("string_value");
        if (value == null) {
            return 0;
        }
        if ("default_grid".equals(path)) {
            if (!java.util.Arrays.asList(getContext().getResources().getStringArray(R.array.grid_options)).contains(value)) {
                return 0;
            }
            String[] size = value.split("x");
            SettingData.setDesktopGrid(getContext(), Integer.parseInt(size[0]), Integer.parseInt(size[1]));
            LauncherAppState.getInstance(getContext()).getModel().forceReload();
        } else {
            preferences().edit().putString(path, value).apply();
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
