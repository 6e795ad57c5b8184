/*
 * Saves the search engine picked in a RadioGroup and updates the activity's engine icon to match.
 * Each change writes the engine's name under the key "engine_style" in the private preferences
 * file of the same name, and also keeps that preferences object on the activity.
 */
package searchui;

import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.example.search.R;
import com.example.search.SearchActivity;

public final class EngineStyleListener implements RadioGroup.OnCheckedChangeListener {
    public final SearchActivity activity;

    public EngineStyleListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        SearchActivity activity = this.activity;
        // Mode 0 is the private mode. The preferences object is fetched again on every change and
        // stored on the activity for later reads.
        activity.enginePrefs = activity.getSharedPreferences("engine_style", 0);
        SharedPreferences.Editor edit = activity.enginePrefs.edit();
        // Each button id maps to a fixed stored string and icon. Code that reads the preference
        // must compare against exactly these strings, including "yadex" and "duckduckgo".
        if (checkedId == R.id.engine_google) {
            edit.putString("engine_style", "google");
            activity.engineIcon.setImageResource(2131233236);
        } else if (checkedId == R.id.engine_bing) {
            edit.putString("engine_style", "bing");
            activity.engineIcon.setImageResource(2131233234);
        } else if (checkedId == R.id.engine_yahoo) {
            edit.putString("engine_style", "yahoo");
            activity.engineIcon.setImageResource(2131233237);
        } else if (checkedId == R.id.engine_yadex) {
            edit.putString("engine_style", "yadex");
            activity.engineIcon.setImageResource(2131233238);
        } else if (checkedId == R.id.engine_ddg) {
            edit.putString("engine_style", "duckduckgo");
            activity.engineIcon.setImageResource(2131233235);
        } else if (checkedId == R.id.engine_baidu) {
            edit.putString("engine_style", "baidu");
            activity.engineIcon.setImageResource(2131233233);
        }
        // commit writes synchronously. When checkedId matches none of the branches, nothing was
        // put, and the stored engine is left as it was.
        edit.commit();
    }
}
