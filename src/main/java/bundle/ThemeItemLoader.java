package bundle;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills a theme bundle from its JSON form: an array of objects whose keys and values are the
 * bundle's overlay values.
 */
public final class ThemeItemLoader {
    public static void applyJson(JSONArray array, ThemeItem item) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object == null) {
                continue;
            }
            java.util.Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                item.values.put(key, object.optString(key));
            }
        }
    }
}
