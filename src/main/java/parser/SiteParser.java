package parser;

import com.example.search.model.HotWordInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** Reads the search server's lists of top sites and hot words. */
public final class SiteParser {
    private SiteParser() {
    }

    /**
     * A JSON array of {"title", "url"} objects, in its order; entries without a title are left out,
     * and text that is no such array gives what was read before the fault.
     */
    public static ArrayList<HotWordInfo> parseSites(String json) {
        ArrayList<HotWordInfo> sites = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                HotWordInfo site = new HotWordInfo();
                site.title = object.optString("title");
                site.url = object.optString("url");
                if (!site.title.isEmpty()) {
                    sites.add(site);
                }
            }
        } catch (JSONException e) {
        }
        return sites;
    }
}
