/*
 * Shows the detail screen for one theme. The ThemeItem passed in the intent supplies the name,
 * size, like count and preview URLs. Glide loads up to three previews into a ViewPager through
 * PreviewAdapter, plus a small cover image, and this activity is handed to ThemeDownloadTask as
 * its DownloadListener. onCreate does all setup in one pass and must run before startDownload,
 * which reads themeData and downloadButton. A non-prime user opening a prime theme may be shown a
 * RewardDialog. onDestroy clears the shared handler, drops the receiver and releases ThemeStorage.
 */
package com.welrovan.theme.store;

import app.clicks.ClickDispatcher;

import android.app.Application;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import app.handlers.AppBroadcastReceiver;
import handlers.BaseApplication;
import handlers.CoverImageTarget;
import handlers.DownloadListener;
import handlers.PagerPreDrawListener;
import app.handlers.RewardClickListener;
import app.handlers.RewardDialog;
import app.handlers.ThemeDownloadTask;
import app.handlers.ThemeImageTarget;
import handlers.WindowInsetsListener;

import adapters.PreviewAdapter;

import model.ThemeItem;

import ads.AppSettings;
import ads.ContextStarter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.d;
import com.bumptech.glide.e_2;
import com.bumptech.glide.g_2;
import com.welrovan.theme.ThemeUtils;

import ui.WindowUtils;

import java.util.ArrayList;

import common.DisplayUtils;
import common.LocalWallpaperLoader;

import storage.ThemeStorage;

public class ThemeDownloadActivity extends AppCompatActivity implements View.OnClickListener, DownloadListener {
    /**
     * Created at the end of onCreate and unregistered in onDestroy, so the same instance must be
     * kept to be removed.
     */
    public AppBroadcastReceiver downloadReceiver;
    public final Handler handler = new Handler();

    public LinearLayout bottomBar;
    /**
     * Preview area size in pixels, computed once in onCreate from the screen size minus the system
     * bars and two margins.
     */
    public int contentHeight;
    public int contentWidth;

    public static final int constant = 0;
    public int imageHeight;
    public boolean unlocked = false;

    public TextView nameText;
    public TextView titleText;

    public DownLoadButton downloadButton;

    /**
     * Backs the pager's PreviewAdapter. onCreate fills it with one null slot per preview URL
     * before the image loads start.
     */
    public final ArrayList previewList = new ArrayList();

    public LinearLayout backButton;

    public ThemeItem themeData;

    /**
     * At most three preview URLs, chosen in onCreate, in display order.
     */
    public String[] previewUrls;

    /**
     * Like count shown on screen. It is the stored local value unless that differs from the server
     * count by more than the tolerance checked in onCreate.
     */
    public int likeCount;
    public ImageView statusIcon;
    public TextView likeCountText;
    public LinearLayout likeLayout;
    public boolean liked;

    /**
     * Starts the zip download only when the network is reachable, the theme has a zip URL and the
     * button is in state 0; being offline and having no URL show the same message. The task runs
     * on the thread-pool executor, so it does not queue behind other AsyncTasks on the default
     * serial executor, and it reports back through this activity.
     */
    public final void startDownload() {
        if (!DisplayUtils.isNetworkAvailable(this.getApplicationContext())) {
            e_2.n0(this, 2131952825, 0).show();
        } else if (TextUtils.isEmpty(this.themeData.zipUrl)) {
            e_2.n0(this, 2131952825, 0).show();
        } else {
            if (this.downloadButton.state == 0) {
                (new ThemeDownloadTask(this, this.themeData.zipUrl, this.themeData.dir, this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }

        }
    }

    @Override
    public void onClick(View view) {
        // In this file only the back button registers this activity as its click listener, so a
        // click on that id closes the screen.
        if (view.getId() == 2131362702) {
            this.finish();
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        LocalWallpaperLoader.init();
        EdgeToEdge.enable(this);
        WindowUtils.setStatusBarTransparent(this.getWindow());
        WindowUtils.setNavigationBarTransparent(this.getWindow());
        super.onCreate(bundle);
        this.setContentView(2131559188);
        this.setRequestedOrientation(1);
        g_2.measureScreen(this);
        // Being offline does not stop setup: pending handler work is dropped and a message is
        // shown, but the screen is still built and image loads are still requested.
        if (!DisplayUtils.isNetworkAvailable(this.getApplicationContext())) {
            this.handler.removeCallbacksAndMessages(null);
            e_2.n0(this, 2131952825, 0).show();
        }

        LinearLayout titleLayout = (LinearLayout)this.findViewById(2131364575);
        ImageView titleImage = (ImageView)this.findViewById(2131364576);
        this.titleText = (TextView)this.findViewById(2131364577);
        LinearLayout contentLayout = (LinearLayout)this.findViewById(2131364347);
        this.nameText = (TextView)this.findViewById(2131364342);
        this.statusIcon = (ImageView)this.findViewById(2131362910);
        this.likeCountText = (TextView)this.findViewById(2131364340);
        this.downloadButton = (DownLoadButton)this.findViewById(2131364334);
        this.backButton = (LinearLayout)this.findViewById(2131362702);
        this.likeLayout = (LinearLayout)this.findViewById(2131364338);
        this.bottomBar = (LinearLayout)this.findViewById(2131363778);
        // The intent must carry a serialized ThemeItem under "theme_data"; the lines below
        // dereference it without a check.
        this.themeData = (ThemeItem)this.getIntent().getSerializableExtra("theme_data");
        this.titleText.setText(this.themeData.name);
        this.nameText.setText(this.themeData.name);
        this.downloadButton.zipSize = this.themeData.size;
        // Works on a copy so themeData.previews keeps its full list for the cover lookup below.
        // With three or more previews the first is dropped, then at most three remain. Example:
        // five URLs p0..p4 give previewUrls p1, p2, p3, while two URLs p0, p1 are both kept.
        ArrayList previews = new ArrayList(this.themeData.previews);
        if (previews.size() >= 3) {
            previews.remove(0);
        }

        this.previewUrls = new String[Math.min(3, previews.size())];

        for(int i = 0; i < 3 && i < previews.size(); ++i) {
            this.previewUrls[i] = (String)previews.get(i);
        }

        String themeName = this.themeData.name;
        // Both the stored count and the liked flag are keyed by the theme name, with the server
        // count passed in alongside.
        this.likeCount = ThemeUtils.getLikeCount(this, this.themeData.likeCount, themeName);
        this.liked = ThemeUtils.isLiked(this, this.themeData.name);
        int storedLikeCount = this.likeCount;
        ThemeItem item = this.themeData;
        int serverLikeCount = item.likeCount;
        // fall back to the server count when the stored one drifted too far
        if (storedLikeCount - serverLikeCount > 1 || storedLikeCount - serverLikeCount < 0) {
            // The stored count may exceed the server count by at most one, the user's own like.
            // Example: with server 10, a stored 11 is kept, while a stored 12 or 9 is replaced by
            // 10 and written back.
            this.likeCount = serverLikeCount;
            ThemeUtils.setLikeCount(this, serverLikeCount, item.name);
        }

        this.likeCountText.setText("" + this.likeCount);
        this.themeData.liked = this.liked;
        this.statusIcon.setImageResource((this.liked) ? 2131231936 : 2131231935);
        this.likeLayout.setOnClickListener(new ClickDispatcher(this, 4));
        // Height left for previews after the status bar, the navigation bar and two margins of 74
        // dp and 43 dp. Example: a 2000 px screen with 400 px taken gives contentHeight 1600 and
        // imageHeight (int)(1600 * 0.56) = 896.
        double height = this.contentHeight = g_2.screenHeight - DisplayUtils.getStatusBarHeight(this.getResources()) - DisplayUtils.getNavigationBarHeight(this) - DisplayUtils.dpToPx(this, 74.0F) - DisplayUtils.dpToPx(this, 43.0F);
        this.imageHeight = (int)(height * 0.56);
        // The previews keep the screen's proportions.
        this.contentWidth = this.contentHeight * g_2.screenWidth / g_2.screenHeight;
        ViewPager pager = (ViewPager)this.findViewById(2131364564);
        ArrayList previewList = this.previewList;
        PreviewAdapter adapter = new PreviewAdapter(this, previewList);
        if (DisplayUtils.adjustPagerOnPreDraw) {
            pager.getViewTreeObserver().addOnPreDrawListener(new PagerPreDrawListener(this, pager));
        }

        // The cover is the first entry of the full preview list, requested at 100 by 100 pixels
        // into CoverImageTarget. It is skipped when d.t returns false or the URL is empty.
        boolean hasPreviews = d.t(this.themeData.previews);
        if (hasPreviews) {
            String coverUrl = (String)this.themeData.previews.get(0);
            if (!TextUtils.isEmpty(coverUrl)) {
                Glide.with(this).load(coverUrl).override(100, 100).into(new CoverImageTarget(this));
            }
        }

        // A null slot is added before each load, so previewList holds one entry per URL in order
        // before any ThemeImageTarget for index i exists. Loads may finish in any order.
        for(int i = 0; i < this.previewUrls.length; ++i) {
            previewList.add(null);
            Glide.with(this).load(this.previewUrls[i]).priority(Priority.HIGH).into(new ThemeImageTarget(this, i, adapter, pager));
        }

        // The adapter is attached after the slots exist, so it starts with one entry per preview
        // before any image has arrived.
        pager.setAdapter(adapter);
        this.backButton.setOnClickListener(this);
        this.downloadButton.listener = this;
        // The reward dialog appears only when the user is not prime, the theme is prime, the
        // application is a BaseApplication and AppSettings returns a starter. Otherwise the screen
        // opens without it.
        if (!KKStoreTabHostActivity.isPrimeUser(this.getApplicationContext()) && this.themeData.prime) {
            Application application = this.getApplication();
            if (application instanceof BaseApplication) {
                ContextStarter starter = AppSettings.getInstance(this).getStarter(this, true);
                if (starter != null) {
                    RewardDialog dialog = new RewardDialog(this);
                    dialog.listener = new RewardClickListener(this, application, starter, dialog);
                    dialog.show();
                }
            }
        }

        View root = this.findViewById(2131362105);
        WindowUtils.applyBottomInsets(this.bottomBar, false);
        ViewCompat.setOnApplyWindowInsetsListener(root, new WindowInsetsListener());
        "launcher.d3d.launcher".equals(this.getPackageName());
        this.downloadReceiver = new AppBroadcastReceiver(this, 1);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        // unregisterReceiver throws if the receiver is not currently registered; the exception is
        // swallowed so ThemeStorage.release still runs.
        try {
            this.unregisterReceiver(this.downloadReceiver);
        } catch (Exception e) {
        }

        ThemeStorage.release(this);
    }
}
