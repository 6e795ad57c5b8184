/*
 * Builds a guide screen that loads a web page and offers two buttons: one opens
 * PrimeSubsectionActivity, the other plays a rewarded ad. Each completed ad raises a watch count
 * that is kept in default shared preferences under "prime_reward_watch_count". onCreate reads that
 * stored count before checkVipState first draws the label. When a reward brings the count to two,
 * the day of the year is written to "is_reward_video_prime_user" and the stored counter is reset
 * to zero.
 */
package com.welrovan.os14.launcher.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import feedback.FeedbackSender;

import com.android.wallpaper.module.PrimeHelper;
import com.lib.request.PrefUtils;
import com.welrovan.os14.launcher.PrimeSubsectionActivity;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.databinding.PrimeGuideActivityBinding;
import com.welrovan.os14.launcher.util.AppUtil;
import com.umeng.analytics.MobclickAgent;

import ads.AppSettings;
import analytics.ThemeStorage;

import java.util.Calendar;

import receiver.WindowUtils;

/**
 * Activity whose whole setup happens in onCreate; the only other logic is the label refresh in
 * checkVipState.
 */
@Deprecated
public class PrimeGuideActivity extends AppCompatActivity {
    public static final int START_INDEX = 0;
    private PrimeGuideActivityBinding binding;
    /**
     * In-memory copy of the persisted watch count; it stays 0 until onCreate reads the stored
     * value.
     */
    int watchVideoCount = 0;
    private WebSettings webSettings;

    /**
     * When PrimeHelper reports a reward-video prime user, the watch button is replaced by its
     * "got" twin and a fixed message is shown. Otherwise the current count is formatted into the
     * progress string; for example, a count of 1 fills the string's placeholder with 1.
     */
    private void checkVipState() {
        if (PrimeHelper.isRewardVideoPrimeUser(this)) {
            this.binding.primeGuideContainer.watchButton.setVisibility(View.GONE);
            this.binding.primeGuideContainer.watchButtonGot.setVisibility(View.VISIBLE);
            this.binding.primeGuideContainer.watchVideoCount.setText(R.string.reward_video_has_got_reward);
            return;
        }
        this.binding.primeGuideContainer.watchVideoCount.setText(getResources().getString(R.string.watch_video_got_xpro_x7_times, Integer.valueOf(this.watchVideoCount)));
    }

    /**
     * Static entry used by the reward callback to redraw the label after the count changes.
     */
    public static void refreshVipState(PrimeGuideActivity primeGuideActivity) {
        primeGuideActivity.checkVipState();
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        WindowUtils.setupWindow(getWindow());
        this.binding = (PrimeGuideActivityBinding) DataBindingUtil.setContentView(this, R.layout.prime_guide_activity);
        // Any exception from startActivity is caught and printed, so the click event below is
        // logged even when the screen fails to open.
        this.binding.primeGuideContainer.getVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Context context = PrimeGuideActivity.this;
                Intent intent = new Intent(PrimeGuideActivity.this, PrimeSubsectionActivity.class);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ThemeStorage.logEvent(context, "202302_userguide_click_get_click");
            }
        });
        this.binding.webview.getSettings().setJavaScriptEnabled(true);
        this.binding.webview.setScrollBarStyle(0);
        this.binding.primeGuideContainer.watchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PrimeGuideActivity activity = PrimeGuideActivity.this;
                // Users already rewarded get a toast instead of an ad. If showRewardAd returns
                // false, the "not prepared" toast is shown. The watch-click event is logged in
                // every branch.
                if (PrimeHelper.isRewardVideoPrimeUser(activity)) {
                    Toast.makeText(activity, R.string.reward_video_already_got_reward, 0).show();
                } else if (!AppSettings.getInstance(activity).showRewardAd(activity, new com.bumptech.glide.d() {
                    @Override
                    public final void onAdReward() {
                        PrimeGuideActivity primeGuideActivity = PrimeGuideActivity.this;
                        // The new count is committed synchronously before the label is refreshed,
                        // so a restart right after the reward does not lose it.
                        int count = primeGuideActivity.watchVideoCount + 1;
                        primeGuideActivity.watchVideoCount = count;
                        PreferenceManager.getDefaultSharedPreferences(primeGuideActivity).edit().putInt("prime_reward_watch_count", count).commit();
                        // The refresh runs before the threshold write below, so on the reward that
                        // reaches two, the label is drawn while only the count of 2 has been
                        // stored.
                        PrimeGuideActivity.refreshVipState(primeGuideActivity);
                        // Example: with a stored count of 1, one more reward makes it 2, which
                        // meets this threshold. The saved counter then goes back to 0, but the
                        // field keeps 2.
                        if (primeGuideActivity.watchVideoCount >= 2) {
                            // Marks the reward as granted on the current day of the year and resets the counter
                            PreferenceManager.getDefaultSharedPreferences(primeGuideActivity).edit().putInt("is_reward_video_prime_user", Calendar.getInstance().get(6)).putInt("prime_reward_watch_count", 0).commit();
                        }
                    }
                })) {
                    Toast.makeText(activity, R.string.reward_video_not_prepare, 0).show();
                }
                ThemeStorage.logEvent(activity, "202302_userguide_click_watch_click");
            }
        });
        // The count must be loaded before checkVipState so the first render shows the stored
        // progress rather than 0.
        this.watchVideoCount = PreferenceManager.getDefaultSharedPreferences(this).getInt("prime_reward_watch_count", 0);
        checkVipState();
        this.webSettings = this.binding.webview.getSettings();
        this.webSettings.setJavaScriptEnabled(true);
        this.webSettings.setDomStorageEnabled(true);
        this.webSettings.setPluginState(WebSettings.PluginState.ON);
        this.webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        if (Build.VERSION.SDK_INT >= 21) {
            com.google.android.material.floatingactionbutton.a_2.p(this.webSettings);
        }
        this.webSettings.setUseWideViewPort(true);
        this.webSettings.setLoadWithOverviewMode(true);
        this.webSettings.setSupportZoom(false);
        this.webSettings.setDisplayZoomControls(false);
        this.webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.webSettings.supportMultipleWindows();
        this.webSettings.setDomStorageEnabled(true);
        this.webSettings.setDatabaseEnabled(true);
        this.binding.webview.setVerticalScrollBarEnabled(false);
        this.binding.webview.setHorizontalScrollBarEnabled(false);
        this.webSettings.setAllowFileAccess(true);
        this.webSettings.setNeedInitialFocus(true);
        this.webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        this.webSettings.setLoadsImagesAutomatically(true);
        // Default caching when online, otherwise prefer the cache
        this.webSettings.setCacheMode(FeedbackSender.isNetworkAvailable() ? -1 : 1);
        // Uses the four-argument onReceivedError callback. The page body is replaced with a
        // failure message for code 404 or any description containing "ERR". When both conditions
        // hold, the same script is loaded twice.
        this.binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                if (errorCode == 404) {
                    webView.loadUrl("javascript:document.body.innerHTML=\"connection fails\uff01\"");
                }
                if (description.contains("ERR")) {
                    webView.loadUrl("javascript:document.body.innerHTML=\"connection fails\uff01\"");
                }
            }
        });
        // Every JavaScript alert is confirmed at once and reported as handled by returning true,
        // so no dialog appears and the page script keeps running.
        this.binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
                jsResult.confirm();
                return true;
            }
        });
        // The popup event is sent only when showPremiumDialog returns true. Any Exception or Error
        // thrown by the analytics call is swallowed so it cannot stop onCreate before the page
        // loads.
        if (AppUtil.showPremiumDialog(this, (ViewGroup) getWindow().getDecorView())) {
            try {
                MobclickAgent.onEvent(this, "202302_userguide_click_ad_popup");
            } catch (Exception | Error e) {
            }
        }
        // The address comes from PrefUtils.serverUrl, which is given the literal URL as its
        // argument.
        this.binding.webview.loadUrl(PrefUtils.serverUrl(this, "https://guide.example/intro/xos/"));
    }
}
