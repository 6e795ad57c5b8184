package weather;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A weather report as the weather screen and widgets store it (JSON): the place, a title and
 * subtitle, today's temperature and condition code, and the hourly and daily lists.
 */
public class ColorResult {
    public String locationName;
    public String locationId;
    public String title;
    public String subtitle;
    public ArrayList hourlyList = new ArrayList();
    public ArrayList dailyList = new ArrayList();
    private final Day today = new Day();

    /** One day's (or hour's) temperature and condition code, as text. */
    public static class Day {
        public Object temperature;
        public Object condition;
    }

    /** The icon for each condition code 0 to 48 (placeholder art: one icon for all). */
    public static int[] iconResources() {
        int[] icons = new int[49];
        java.util.Arrays.fill(icons, com.welrovan.os14.launcher.R.drawable.weather_icon);
        return icons;
    }

    /** The background for each condition code 0 to 48 (placeholder art: one for all). */
    public static int[] backgroundResources() {
        int[] backgrounds = new int[49];
        java.util.Arrays.fill(backgrounds, com.welrovan.os14.launcher.R.drawable.weather_background);
        return backgrounds;
    }

    public Day today() {
        return today;
    }

    /** Reads a stored report; null when there is none or it is not a report. */
    public static ColorResult parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            ColorResult result = new ColorResult();
            result.locationName = object.optString("locationName", null);
            result.locationId = object.optString("locationId", null);
            result.title = object.optString("title", null);
            result.subtitle = object.optString("subtitle", null);
            JSONObject day = object.optJSONObject("today");
            if (day != null) {
                result.today.temperature = day.optString("temperature", null);
                result.today.condition = day.optString("condition", null);
            }
            JSONArray hourly = object.optJSONArray("hourly");
            for (int i = 0; hourly != null && i < hourly.length(); i++) {
                result.hourlyList.add(hourly.get(i));
            }
            JSONArray daily = object.optJSONArray("daily");
            for (int i = 0; daily != null && i < daily.length(); i++) {
                result.dailyList.add(daily.get(i));
            }
            return result;
        } catch (Exception e) {
            return null;
        }
    }
}
