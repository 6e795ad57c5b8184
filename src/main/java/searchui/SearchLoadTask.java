/*
 * Runs one of three jobs on a SearchActivity, chosen by type. Type 0 shows the top-sites panel and
 * gives it the parsed site list. Type 1 saves the hot-word count. Any other type loads hot words
 * and top sites from cached files, or requests them from the server when no usable cache exists.
 * The loading job reposts type 0 through runOnUiThread and hands its other UI updates to
 * runOnUiThread too, while the server responses go to callback objects.
 */
package searchui;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.android.wallpaper.module.ThemeResourceLoader;
import com.example.search.SearchActivity;

import network.FeedbackSender;
import com.lib.request.PrefUtils;
import app.handlers.DelayedViewTask;
import hotwords.HotWordPanel;
import app.listener.ActionDispatcher;
import app.guide.animation.TaskRunnable;
import parser.SiteParser;
import storage.ThemeStorage;
import adapter.TopSitesAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SearchLoadTask implements Runnable {
    /**
     * Picks the job in run(): 0 shows top sites, 1 saves the hot-word count, and any other value
     * loads data.
     */
    public final int type;
    public final SearchActivity activity;

    public SearchLoadTask(SearchActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str;
        String shareStr;
        switch (this.type) {
            case 0:
                SearchActivity activity = this.activity;
                // Visibility 0 is VISIBLE. The adapter gets the activity's current topSites list,
                // which the loading branch parsed, and then redraws the whole list.
                activity.topSitesPanel.container.setVisibility(0);
                TopSitesAdapter adapter = activity.topSitesAdapter;
                adapter.items = activity.topSites;
                adapter.notifyDataSetChanged();
                return;
            case 1:
                SearchActivity activity2 = this.activity;
                // commit writes synchronously to the default preferences, so this job blocks until
                // the count is saved.
                PreferenceManager.getDefaultSharedPreferences(activity2).edit().putInt("count_hotwords", activity2.hotWordCount).commit();
                return;
            default:
                SearchActivity activity3 = this.activity;
                HotWordPanel panel = activity3.hotWordPanel;
                // Hot words load only when the panel exists and either no request parameters are
                // set or they carry a non-empty country.
                if (panel != null && (activity3.hotWordParams == null || !TextUtils.isEmpty(activity3.hotWordParams.getString("country")))) {
                    // When no cached file is found, str stays null and the cache check below is
                    // skipped, which forces a server request.
                    File hotWordFile = com.bumptech.glide.d.privateFileIfExists(activity3, "HotWord.txt");
                    if (hotWordFile != null) {
                        str = com.bumptech.glide.d.readText(hotWordFile);
                    } else {
                        str = null;
                    }
                    // cached hot words are reused unless saved on another day or the hour or minute differs by more than two
                    boolean useCache = false;
                    if (!TextUtils.isEmpty(str)) {
                        useCache = true;
                        // The current time and the saved "hotwords_time" are both formatted as
                        // date and time separated by a space. A fixed default timestamp is used
                        // when no time was ever saved.
                        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                        String shareStr3 = PreferenceManager.getDefaultSharedPreferences(activity3).getString("hotwords_time", "2017-01-01 00:00:00");
                        try {
                            String[] sdate = format.split(" ");
                            String[] odate = shareStr3.split(" ");
                            String shareStr4 = sdate[0];
                            String[] split = shareStr4.split("-");
                            String[] split2 = odate[0].split("-");
                            // Compares year, month and day in turn. Any mismatch rejects the cache
                            // and ends the loop.
                            for (int longtime = 0; longtime < split.length; longtime++) {
                                if (Integer.parseInt(split[longtime]) != Integer.parseInt(split2[longtime])) {
                                    useCache = false;
                                    break;
                                }
                            }
                            if (useCache) {
                                String[] split3 = sdate[1].split(":");
                                String[] split4 = odate[1].split(":");
                                // The hour difference is signed. For example, a saved time of
                                // 10:01 against now 10:05 gives hour 0 and minute 4, so the cache
                                // is refetched. A saved 10:01 against now 11:00 gives hour 1 and
                                // minute -1, so the cache is kept.
                                int hour = Integer.parseInt(split3[0]) - Integer.parseInt(split4[0]);
                                if (hour > 2) {
                                    useCache = false;
                                } else {
                                    int minute = Integer.parseInt(split3[1]) - Integer.parseInt(split4[1]);
                                    if (minute > 2) {
                                        useCache = false;
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                    if (useCache) {
                        // Cached words are parsed onto the activity before the UI task is posted,
                        // so the task reads the new list.
                        activity3.hotWords = ThemeStorage.parseWords(str);
                        activity3.runOnUiThread(new TaskRunnable(activity3, 24));
                    } else {
                        try {
                            // The UI task is posted before the request starts. The response then
                            // goes to the ThemeResourceLoader built with this activity.
                            activity3.runOnUiThread(new DelayedViewTask(activity3, 10));
                            FeedbackSender.sendRequest(PrefUtils.serverUrl(activity3, "https://search-api.example/hot/gethotword.php"), activity3.hotWordParams, new ThemeResourceLoader(activity3, 10, activity3, false));
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                // Top sites load independently of the hot-word branch. Whenever the panel exists,
                // the cached file is read or a request is sent.
                if (activity3.topSitesPanel != null) {
                    try {
                        File topSitesFile = com.bumptech.glide.d.privateFileIfExists(activity3, "TopSites.txt");
                        if (topSitesFile != null) {
                            shareStr = com.bumptech.glide.d.readText(topSitesFile);
                        } else {
                            shareStr = null;
                        }
                        if (!TextUtils.isEmpty(shareStr)) {
                            activity3.topSites = SiteParser.parseSites(shareStr);
                            // Posts this same class with type 0, so the adapter update runs on the
                            // UI thread after topSites is set.
                            activity3.runOnUiThread(new SearchLoadTask(activity3, 0));
                        } else {
                            // With no cached sites, the request uses empty parameters and its
                            // result goes to an ActionDispatcher for this activity.
                            FeedbackSender.sendRequest(PrefUtils.serverUrl(activity3, "https://search-api.example/hot/gethotsite.php"), new Bundle(), new ActionDispatcher((Object) activity3, 23));
                            return;
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return;
                    }
                }
                return;
        }
    }
}
