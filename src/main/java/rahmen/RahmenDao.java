package rahmen;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;

/** Stores the frame widgets ("rahmen_pref": "photos_<id>", the photo files each followed by ';'). */
public final class RahmenDao {
    public final SharedPreferences prefs;

    public RahmenDao(Context context) {
        prefs = context.getSharedPreferences("rahmen_pref", Context.MODE_PRIVATE);
    }

    public RahmenInfo load(int id) {
        RahmenInfo info = new RahmenInfo(id);
        String names = prefs.getString("photos_" + id, "");
        if (!names.isEmpty()) {
            info.photoNames = new ArrayList<>(Arrays.asList(names.split(";")));
        }
        return info;
    }

    public void update(RahmenInfo info) {
        StringBuilder names = new StringBuilder();
        for (String name : info.photoNames) {
            names.append(name).append(';');
        }
        prefs.edit().putString("photos_" + info.id, names.toString()).commit();
    }
}
