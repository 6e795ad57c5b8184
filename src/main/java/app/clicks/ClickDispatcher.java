/*
 * Runs one of many click actions, chosen by an integer type fixed at construction, against a
 * target object passed in alongside it. Types 0 to 16 each have their own branch, and any other
 * value falls to a wallpaper file details dialog. Each branch casts the target to the one class it
 * expects, then reads and writes that object's fields and static helpers directly: control panel
 * music buttons, theme like toggles, weather widget actions, two color picker dialogs, clock
 * widgets, the notification center list and settings. The clicked view passed to onClick is never
 * read, so one instance behaves the same on any view it is attached to. Type and target must be
 * paired correctly, because a mismatch only fails at the cast when the click arrives.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckedTextView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ColorPickerConfirmListener;

import clock.widget.Ios4x4ClockWidget;

import colordialog.ColorPickerPositiveListener;

import colorpicker.ColorPickerHost;
import colorhost.ColorSwatchDrawable;

import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.os14.blurfilter.TeachingView;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.launcher.dialog.MaterialDialog;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.notificationtoolbar.NotificationCenterView;
import com.welrovan.os14.widget.SamsungWeatherClockView;
import com.welrovan.os14.widget.clock.ClockSettingActivity;
import com.welrovan.theme.ThemeUtils;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.liveeffectlib.colorpicker.ColorPickerLayout;
import com.liveeffectlib.colorpicker.ColorPickerView;
import com.liveeffectlib.ui.ColorPickerPalette;
import com.weather.widget.WidgetWeatherActivity;

import dialogs.OkClickListener;

import java.io.File;
import java.text.SimpleDateFormat;

import musicplayer.MusicControlView;
import musicplayer.MusicPlayComponentView;

import notification.toolbar.view.ExpandableGroup;
import notification.toolbar.view.ExpandableViewHolder;

import delay.DelayedPoster;

import settings.AllSupportAudioAppActivity;

import weatherconfig.ColorCallback;
import weatherconfig.WeatherUnitHolder;

import weatherpreview.PreviewView;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch run by onClick; 0 to 16 match a case, and every other value, negatives
     * included, runs the wallpaper details branch.
     */
    public final int type;

    /**
     * Object the chosen branch acts on; its runtime class must match the cast for the type, for
     * example a PopupWindow for type 2 or a DelayedPoster for type 14.
     */
    public final Object target;

    /**
     * Stores both values without any check, so a wrong pairing is only found when a click casts
     * the target.
     */
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Read once into a local so every branch works on the same reference.
        Object target = this.target;
        switch (this.type) {
            case 0: {
                MusicControlView controlView = (MusicControlView) target;
                // A control view with no listener ignores the click; otherwise the panel is
                // reached through the listener's target, which must be a ControlCenterPanel.
                if (controlView.listener != null) {
                    int controlType = controlView.controlType;
                    ControlCenterPanel panel = (ControlCenterPanel) controlView.listener.target;
                    // Without music access the click only requests it, whatever the control type;
                    // with access, only control type 1 acts, and other types do nothing.
                    if (!ControlCenterPanel.isMusicAccessGranted(panel.context)) {
                        ControlCenterPanel.requestMusicAccess(panel);
                    } else if (controlType == 1) {
                        // The extra marks the audio app list as opened from the control center,
                        // and the panel is closed after the launch call.
                        Intent intent = new Intent(panel.context, AllSupportAudioAppActivity.class);
                        intent.putExtra("isOpenByCenter", true);
                        intent.addFlags(268435456);
                        panel.context.startActivity(intent);
                        panel.closePanel();
                    }
                }

                return;
            }
            case 1: {
                // 85 is KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                MusicPlayComponentView.sendKeyEvent(85);
                // The key event is sent before the view is touched, so the button state below is
                // read after the toggle was requested.
                MusicPlayComponentView playView = (MusicPlayComponentView) target;
                AudioManager audioManager = (AudioManager) playView.getContext().getSystemService(Context.AUDIO_SERVICE);
                // The play/pause background follows whether audio reports music active at this
                // moment: one drawable when it is active, another when it is not.
                if (audioManager.isMusicActive()) {
                    playView.playPauseButton.setBackgroundDrawable(playView.getContext().getResources().getDrawable(2131231977));
                    return;
                }

                playView.playPauseButton.setBackgroundDrawable(playView.getContext().getResources().getDrawable(2131231978));
                return;
            }
            case 2: {
                ((PopupWindow) target).dismiss();
                return;
            }
            case 3: {
                // Toggles the like on the apply screen; the current count comes from ThemeUtils,
                // with the theme's own likeCount passed along, and the new displayed and stored
                // values are derived from that result.
                ThemeApplyActivity activity = (ThemeApplyActivity) target;
                String key;
                // The theme key is packageName when the theme has one, and name otherwise.
                // The same test also picks which stored count field is used.
                if (activity.theme.packageName != null) {
                    key = activity.theme.packageName;
                } else {
                    key = activity.theme.name;
                }

                if (activity.theme.packageName != null) {
                    activity.favoriteCount = ThemeUtils.getLikeCount(activity, activity.theme.likeCount, key);
                } else {
                    activity.favoriteCount = ThemeUtils.getLikeCount(activity, activity.theme.likeCount, key);
                }

                if (activity.theme.packageName != null) {
                    key = activity.theme.packageName;
                } else {
                    key = activity.theme.name;
                }

                // Like state is re-read from storage on every click and written to the field
                // before it picks the branch, so repeated clicks alternate.
                activity.isFavorite = ThemeUtils.isLiked(activity, key);
                // Not yet liked: vote up, then show and store the count plus one. Example: a count
                // of 10 shows 11, stores 11 and sets theme.likeCount to 11; the next click reads
                // 11 back and drops to 10.
                if (!activity.isFavorite) {
                    ThemeUtils.voteUp(activity, activity.theme);
                    activity.favoriteCountText.setText(String.valueOf(activity.favoriteCount + 1));
                    if (activity.theme.packageName != null) {
                        key = activity.theme.packageName;
                    } else {
                        key = activity.theme.name;
                    }

                    ThemeUtils.setLikeCount(activity, activity.favoriteCount + 1, key);
                    if (activity.theme.packageName != null) {
                        activity.theme.likeCount = activity.favoriteCount + 1;
                    } else {
                        activity.theme.likeCount = activity.favoriteCount + 1;
                    }

                    activity.favoriteIcon.setImageResource(2131231936);
                    if (activity.theme.packageName != null) {
                        key = activity.theme.packageName;
                    } else {
                        key = activity.theme.name;
                    }

                    // The stored liked flag and the theme's liked field are both set, so later
                    // reads and this theme object agree.
                    ThemeUtils.setLiked(activity, key, true);
                    activity.theme.liked = true;
                    // An analytics event is sent only when liking; the unlike path sends none.
                    MobclickThemeReceiver.onEvent(activity, "theme_click_favorite");
                    return;
                }

                // Already liked: the mirror of the path above, with count minus one, the other
                // icon and the liked state cleared.
                ThemeUtils.voteDown(activity, activity.theme);
                activity.favoriteCountText.setText(String.valueOf(activity.favoriteCount - 1));
                if (activity.theme.packageName != null) {
                    key = activity.theme.packageName;
                } else {
                    key = activity.theme.name;
                }

                ThemeUtils.setLikeCount(activity, activity.favoriteCount - 1, key);
                if (activity.theme.packageName != null) {
                    activity.theme.likeCount = activity.favoriteCount - 1;
                } else {
                    activity.theme.likeCount = activity.favoriteCount - 1;
                }

                activity.favoriteIcon.setImageResource(2131231935);
                if (activity.theme.packageName != null) {
                    key = activity.theme.packageName;
                } else {
                    key = activity.theme.name;
                }

                ThemeUtils.setLiked(activity, key, false);
                activity.theme.liked = false;
                return;
            }
            case 4: {
                // Same like toggle as type 3, for the download screen; both paths end in the same
                // icon animation.
                ThemeDownloadActivity activity = (ThemeDownloadActivity) target;
                // Likes are keyed by the theme's name, as the screen reads them.
                String key = activity.themeData.name;
                activity.likeCount = ThemeUtils.getLikeCount(activity, activity.themeData.likeCount, key);
                activity.liked = ThemeUtils.isLiked(activity, key);
                // Example: a stored count of 4 that is not liked shows "5", stores 5 and sets
                // themeData.likeCount to 5; a liked count of 4 becomes 3.
                if (!activity.liked) {
                    ThemeUtils.voteUp(activity, activity.themeData);
                    StringBuilder countText = new StringBuilder();
                    countText.append(activity.likeCount + 1);
                    activity.likeCountText.setText(countText.toString());
                    key = activity.themeData.name;
                    ThemeUtils.setLikeCount(activity, activity.likeCount + 1, key);
                    activity.themeData.likeCount = activity.likeCount + 1;
                    activity.statusIcon.setImageResource(2131231936);
                    ThemeUtils.setLiked(activity, key, true);
                    activity.themeData.liked = true;
                } else {
                    ThemeUtils.voteDown(activity, activity.themeData);
                    StringBuilder countText = new StringBuilder();
                    countText.append(activity.likeCount - 1);
                    activity.likeCountText.setText(countText.toString());
                    key = activity.themeData.name;
                    ThemeUtils.setLikeCount(activity, activity.likeCount - 1, key);
                    activity.themeData.likeCount = activity.likeCount - 1;
                    activity.statusIcon.setImageResource(2131231935);
                    ThemeUtils.setLiked(activity, key, false);
                    activity.themeData.liked = false;
                }

                // Plays the like animation on the status icon whichever way the toggle went.
                activity.statusIcon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.like_selected));
                return;
            }
            case 5: {
                PreviewView previewView = (PreviewView) target;
                // Opens the weather activity from the preview's context and then records the
                // click; break leaves the switch just as a return would.
                WidgetWeatherActivity.launch(PreviewView.contextOf(previewView));
                WidgetWeatherActivity.recordClick(previewView);
                break;
            }
            case 6: {
                // Inflates a new picker layout on each click, sets it up from the host's alpha
                // flag and selected color, and shows it in a Material alert dialog.
                ColorPickerHost host = ((ColorPickerPalette) target).host;
                Context context = host.getActivity();
                ColorPickerLayout layout = (ColorPickerLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131558500, null);
                boolean alphaEnabled = host.alphaEnabled;
                ColorPickerView pickerView = layout.pickerView;
                // The picker's shader fields are cleared and a layout requested only when its
                // alpha flag differs from the host's. This runs before the hex filter is chosen,
                // since that choice reads the picker's flag.
                if (pickerView.alphaEnabled != alphaEnabled) {
                    pickerView.alphaEnabled = alphaEnabled;
                    pickerView.alphaShader = null;
                    pickerView.satValShader = null;
                    pickerView.hueShader = null;
                    pickerView.requestLayout();
                }

                if (layout.hexInputVisible) {
                    // hex input holds "#AARRGGBB" with alpha, "#RRGGBB" without
                    if (layout.pickerView.alphaEnabled) {
                        layout.hexInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                    } else {
                        layout.hexInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                    }

                    // The hex text is set from the picker's current color here, and set again
                    // later from the color applied below.
                    layout.updateHexInput(layout.pickerView.getColor());
                }

                ColorSwatchDrawable swatch;
                int color;
                // With alpha on, the host color is used unchanged; the layout, the picker and the
                // preview swatch all receive it, and a missing picker or swatch is skipped.
                if (host.alphaEnabled) {
                    color = host.selectedColor;
                    layout.selectedColor = color;
                    ColorPickerView currentPicker = layout.pickerView;
                    if (currentPicker != null) {
                        currentPicker.setColor(color, false);
                    }

                    swatch = layout.previewDrawable;
                    if (swatch != null) {
                        color = layout.selectedColor;
                        // The swatch gets both its color field and its paint color, then is
                        // invalidated so it redraws with them.
                        swatch.color = color;
                        swatch.paint.setColor(color);
                        swatch.invalidateSelf();
                    }
                } else {
                    // strip the alpha digits and make the color opaque
                    String hex = String.format("%08x", host.selectedColor);
                    // The hex is zero-padded to 8 digits, so the two alpha digits are dropped.
                    // Example: 0x0A123456 gives "0a123456" and 0xFF112233 gives "ff112233".
                    // Both leave "123456" or "112233".
                    if (hex.length() == 7) {
                        hex = hex.substring(1);
                    } else if (hex.length() == 8) {
                        hex = hex.substring(2);
                    }

                    // Prefixing "ff" makes an eight digit #AARRGGBB string, so the parsed color is
                    // always fully opaque.
                    color = Color.parseColor("#ff" + hex);
                    layout.selectedColor = color;
                    ColorPickerView currentPicker = layout.pickerView;
                    if (currentPicker != null) {
                        currentPicker.setColor(color, false);
                    }

                    swatch = layout.previewDrawable;
                    if (swatch != null) {
                        color = layout.selectedColor;
                        swatch.color = color;
                        swatch.paint.setColor(color);
                        swatch.invalidateSelf();
                    }
                }

                // Final hex text follows layout.selectedColor, so it matches what the picker and
                // swatch received.
                layout.updateHexInput(layout.selectedColor);
                (new MaterialAlertDialogBuilder(host.getActivity(),
                        com.bumptech.glide.f.dialogTheme(host.getActivity())))
                        .setView(layout)
                        .setPositiveButton(2131952120,
                                new ColorPickerConfirmListener(2, host, layout))
                        .setNegativeButton(2131951841, null).show();
                return;
            }
            case 7: {
                // Refresh button of the weather activity.
                WidgetWeatherActivity activity = (WidgetWeatherActivity) target;
                ColorCallback callback = activity.callback;
                if (callback != null) {
                    // With a color callback present, mode 1 and pending are set before it runs;
                    // without one, a plain update is requested instead.
                    activity.mode = 1;
                    activity.pending = true;
                    activity.runCallback(callback, activity);
                } else {
                    activity.requestUpdate();
                }

                View refreshView = activity.refreshView;
                // The refresh animation runs on either path, but only when a refresh view exists.
                if (refreshView != null) {
                    refreshView.startAnimation(activity.refreshAnimation);
                    return;
                }

                return;
            }
            case 8: {
                WeatherUnitHolder holder = (WeatherUnitHolder) target;
                CheckedTextView unitCheck = holder.unitCheck;
                // The check is flipped first, then the new state picks the unit: checked stores
                // "C" and unchecked "F", in the editor and in the unit field alike.
                unitCheck.setChecked(!unitCheck.isChecked());
                if (holder.unitCheck.isChecked()) {
                    holder.weatherSettings.editor.putString("unit", "C");
                    holder.weatherSettings.unit = "C";
                    break;
                }

                holder.weatherSettings.editor.putString("unit", "F");
                holder.weatherSettings.unit = "F";
                break;
            }
            case 9: {
                TeachingView teachingView = (TeachingView) target;
                // The runnable is posted to the view's queue, so it runs later on the UI thread,
                // and only while the launcher's static flag is set.
                if (Launcher.isShowTeachingView) {
                    teachingView.post(teachingView.showRunnable);
                    return;
                }

                return;
            }
            case 10: {
                // Same picker setup as type 6, but shown in the launcher's own dialog with only a
                // positive button and a tinted background.
                ColorPickerHost holder = ((ColorPickerPalette) target).host;
                Context context = holder.getActivity();
                ColorPickerLayout layout = (ColorPickerLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131558500, null);
                boolean alphaEnabled = holder.alphaEnabled;
                ColorPickerView pickerView = layout.pickerView;
                if (pickerView.alphaEnabled != alphaEnabled) {
                    pickerView.alphaEnabled = alphaEnabled;
                    pickerView.alphaShader = null;
                    pickerView.satValShader = null;
                    pickerView.hueShader = null;
                    pickerView.requestLayout();
                }

                if (layout.hexInputVisible) {
                    // hex input holds "#AARRGGBB" with alpha, "#RRGGBB" without
                    if (layout.pickerView.alphaEnabled) {
                        layout.hexInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                    } else {
                        layout.hexInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                    }

                    layout.updateHexInput(layout.pickerView.getColor());
                }

                ColorSwatchDrawable swatch;
                int color;
                if (holder.alphaEnabled) {
                    color = holder.selectedColor;
                    layout.selectedColor = color;
                    ColorPickerView currentPicker = layout.pickerView;
                    if (currentPicker != null) {
                        currentPicker.setColor(color, false);
                    }

                    swatch = layout.previewDrawable;
                    if (swatch != null) {
                        color = layout.selectedColor;
                        swatch.color = color;
                        swatch.paint.setColor(color);
                        swatch.invalidateSelf();
                    }
                } else {
                    // strip the alpha digits and make the color opaque
                    String hex = String.format("%08x", holder.selectedColor);
                    if (hex.length() == 7) {
                        hex = hex.substring(1);
                    } else if (hex.length() == 8) {
                        hex = hex.substring(2);
                    }

                    color = Color.parseColor("#ff" + hex);
                    layout.selectedColor = color;
                    ColorPickerView currentPicker = layout.pickerView;
                    if (currentPicker != null) {
                        currentPicker.setColor(color, false);
                    }

                    swatch = layout.previewDrawable;
                    if (swatch != null) {
                        color = layout.selectedColor;
                        swatch.color = color;
                        swatch.paint.setColor(color);
                        swatch.invalidateSelf();
                    }
                }

                layout.updateHexInput(layout.selectedColor);
                MaterialDialog dialog = new MaterialDialog(holder.getActivity());
                dialog.setView(layout);
                // This listener also receives the dialog, unlike the one used for type 6.
                dialog.setPositiveButton(2131952120, new ColorPickerPositiveListener(holder, 0, layout, dialog));
                dialog.show();
                // The background is tinted after show: a dark color in night mode and -1
                // otherwise; SRC_ATOP keeps the drawable's own alpha and shape while replacing its
                // color.
                Drawable background = holder.getResources().getDrawable(2131231145);
                int tint;
                if (SettingData.getNightModeEnable(holder.getActivity())) {
                    tint = -13619152;
                } else {
                    tint = -1;
                }

                background.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
                dialog.setBackground(background);
                return;
            }
            case 11: {
                SamsungWeatherClockView clockView = (SamsungWeatherClockView) target;
                // The click is recorded before launching, the reverse order of the preview branch.
                WidgetWeatherActivity.recordClick(clockView);
                WidgetWeatherActivity.launch(clockView.getContext());
                return;
            }
            case 12: {
                SwitchCompat wallpaperColorSwitch = ((ClockSettingActivity) target).binding.wallpaperColorSwitch;
                // Flips the switch; setChecked runs any checked-change listener set on it when the
                // state changes.
                wallpaperColorSwitch.setChecked(!wallpaperColorSwitch.isChecked());
                return;
            }
            case 13: {
                Ios4x4ClockWidget clockWidget = (Ios4x4ClockWidget) target;
                // No intent means no action; an exception from the launch, such as no matching
                // activity, is swallowed.
                if (clockWidget.clickIntent != null) {
                    try {
                        clockWidget.getContext().startActivity(clockWidget.clickIntent);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }

                return;
            }
            case 14: {
                ((DelayedPoster) target).post();
                return;
            }
            case 15: {
                ExpandableViewHolder holder = (ExpandableViewHolder) target;
                // Position 0, the first header, and positions below 0, such as a holder with no
                // position, are ignored.
                if (holder.getAdapterPosition() <= 0) {
                    return;
                }

                try {
                    // group rows follow a header, the notification rows and a second header
                    if (holder.adapter.expandedPosition == -1 || holder.adapter.groups.size() <= holder.adapter.expandedPosition) {
                        holder.adapter.expandedPosition = holder.getAdapterPosition() - 1 - holder.adapter.notifications.size() - 1;
                        holder.adapter.notifyDataSetChanged();
                        return;
                    }

                    // A click below the expanded group must also subtract that group's child rows.
                    // Example: 3 notifications and group 0 expanded with 2 items fill rows 5 to 7;
                    // row 8 passes 5 < 8 and gives 8 - 1 - 3 - 1 - 2 = 1.
                    if (holder.adapter.expandedPosition + 1 + holder.adapter.notifications.size() + 1 < holder.getAdapterPosition()) {
                        // clicked below the expanded group, so its child rows shift the index
                        holder.adapter.expandedPosition = holder.getAdapterPosition() - 1 - holder.adapter.notifications.size() - 1
                                - ((ExpandableGroup) holder.adapter.groups.get(holder.adapter.expandedPosition)).items.size();
                        holder.adapter.notifyDataSetChanged();
                        if (holder.adapter.callback != null) {
                            // The scroll target is the new group's row once only it is expanded: 3
                            // + 2 + 1 = 6 in that example. No scroll happens without a callback or
                            // a recycler view.
                            int position = holder.adapter.notifications.size() + 2 + holder.adapter.expandedPosition;
                            RecyclerView recyclerView = ((NotificationCenterView) holder.adapter.callback.delegate).recyclerView;
                            if (recyclerView != null) {
                                recyclerView.scrollToPosition(position);
                                return;
                            }

                            return;
                        }

                        return;
                    }

                    // Clicks at or above the expanded group need no shift; clicking the expanded
                    // group itself gives back its own index.
                    holder.adapter.expandedPosition = holder.getAdapterPosition() - 1 - holder.adapter.notifications.size() - 1;
                    holder.adapter.notifyDataSetChanged();
                    return;
                } catch (Exception e) {
                    Log.e("测试", "error expand groupItem", e);
                    return;
                }
            }
            case 16: {
                NotificationCenterView centerView = (NotificationCenterView) target;
                // Hides the center first, then opens notification listener settings only on
                // Lollipop or later and only when an activity resolves the intent.
                centerView.setShowing(false);
                if (Utilities.ATLEAST_LOLLIPOP) {
                    Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    if (intent.resolveActivity(centerView.getContext().getPackageManager()) != null) {
                        intent.addFlags(268435456);
                        centerView.getContext().startActivity(intent);
                        return;
                    }

                    return;
                }

                return;
            }
            default: {
                // Reached by every type outside 0 to 16, so the target must then be a
                // WallpaperPickerActivity.
                WallpaperPickerActivity activity = (WallpaperPickerActivity) target;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, com.bumptech.glide.f.dialogTheme(activity));
                View content = LayoutInflater.from(builder.getContext()).inflate(2131559266, null);
                TextView nameText = (TextView) content.findViewById(2131362980);
                TextView dateText = (TextView) content.findViewById(2131362979);
                TextView widthText = (TextView) content.findViewById(2131362981);
                TextView heightText = (TextView) content.findViewById(2131362976);
                TextView sizeText = (TextView) content.findViewById(2131362978);
                TextView pathText = (TextView) content.findViewById(2131362977);
                File file = activity.selectedFile;
                if (file != null) {
                    // Name, date and size are kept on the activity as well as shown in the dialog.
                    activity.fileName = file.getName();
                    activity.fileDate = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(Long.valueOf(activity.selectedFile.lastModified()));

                    try {
                        // Integer division by 1024 rounds down: 1536 bytes shows "1kb" and any
                        // file under 1024 bytes shows "0kb".
                        activity.fileSize = String.valueOf(activity.selectedFile.length() / 1024L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // read only the image bounds, not the pixels
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inJustDecodeBounds only outWidth and outHeight are filled and no bitmap
                    // is kept; a file that cannot be decoded leaves them at -1.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(activity.selectedFile.getAbsolutePath(), options);
                    int width = options.outWidth;
                    int height = options.outHeight;
                    nameText.setText(activity.fileName);
                    dateText.setText(activity.fileDate);
                    widthText.setText("" + width);
                    heightText.setText("" + height);
                    sizeText.setText(activity.fileSize + "kb");
                    pathText.setText(activity.selectedFile.getPath());
                } else {
                    // Without a file every field reads "null", but that dialog is not shown; a
                    // toast appears instead.
                    nameText.setText("null");
                    dateText.setText("null");
                    widthText.setText("null");
                    heightText.setText("null");
                    sizeText.setText("null");
                    pathText.setText("null");
                }

                builder.setTitle(2131952473);
                builder.setView(content);
                builder.setPositiveButton("OK", new OkClickListener());
                if (activity.selectedFile != null) {
                    builder.show();
                    // Corners are reshaped only after show and only when the background is a
                    // MaterialShapeDrawable.
                    Drawable background = builder.getBackground();
                    if (background instanceof MaterialShapeDrawable) {
                        MaterialShapeDrawable shapeDrawable = (MaterialShapeDrawable) background;
                        // 24 dp in pixels, truncated to int: a density of 2.75 gives 66.
                        int cornerSize = (int) (24 * Resources.getSystem().getDisplayMetrics().density);
                        shapeDrawable.setCornerSize((float) cornerSize);
                    }
                } else {
                    Toast.makeText(activity, activity.getString(2131952466).toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }

    }
}
