package livewallpaper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lib.request.util.ThreadPoolUtils;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.welrovan.theme.store.config.ThemeConfigService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BiConsumer;

import app.wallpaper.category.CategoryEntry;
import feed.FeedLoadListener;
import launcher.theme.ItemClickListener;

/**
 * The store's live wallpapers (WallpaperItem) and their categories (CategoryEntry), from the
 * store server's config, handed on the main thread to the screen that asked; a failed load hands
 * on none.
 */
public final class LiveWallpaperLoader {
    public static final String CONFIG_URL = "https://res.server.example/config/live_wallpapers.json";

    private LiveWallpaperLoader() {
    }

    /** For the store's live wallpaper tab. */
    public static void loadCategories(Context context, ItemClickListener listener) {
        load(context, listener::onCategoriesLoaded);
    }

    /** For a feed's row of live wallpapers. */
    public static void loadFeed(Context context, FeedLoadListener listener) {
        load(context, listener::onWallpapersLoaded);
    }

    private static void load(Context context, BiConsumer<ArrayList<Object>, ArrayList<Object>> done) {
        Context appContext = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        ThreadPoolUtils.executor.execute(() -> {
            ArrayList<Object> wallpapers = new ArrayList<>();
            ArrayList<Object> categories = new ArrayList<>();
            try {
                JSONObject config = new JSONObject(ThemeConfigService.Companion.fetch(appContext, CONFIG_URL));
                JSONArray items = config.getJSONArray("wallpapers");
                for (int i = 0; i < items.length(); i++) {
                    JSONObject json = items.getJSONObject(i);
                    WallpaperItem item = new WallpaperItem();
                    item.wallpaperName = json.getString("name");
                    item.wallpaperType = json.optInt("type");
                    item.rank = json.optInt("rank");
                    item.addTime = json.optLong("add_time");
                    item.order = json.optInt("order");
                    item.category = json.optString("category");
                    item.thumbnailUrl = json.optString("thumbnail_url");
                    wallpapers.add(item);
                }
                JSONArray groups = config.getJSONArray("categories");
                for (int i = 0; i < groups.length(); i++) {
                    JSONObject json = groups.getJSONObject(i);
                    CategoryEntry category = new CategoryEntry();
                    category.key = json.optString("key");
                    category.englishName = json.getString("english_name");
                    category.chineseName = json.optString("chinese_name");
                    category.sortOrder = json.optInt("sort_order");
                    categories.add(category);
                }
            } catch (IOException | JSONException e) {
                wallpapers.clear();
                categories.clear();
            }
            main.post(() -> done.accept(wallpapers, categories));
        });
    }
}
