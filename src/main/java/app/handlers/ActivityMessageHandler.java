/*
 * Routes Handler messages to one of two screens, chosen by the mode fixed at construction. Mode 0
 * treats the activity as a WallpaperSetActivity and answers codes 1001 and 1002 with toasts. Any
 * other mode treats it as MainActivity: code 100 turns the typed content into a new user item at
 * the head of the list, 200 keeps the content in the draft cache, and 300 appends parsed history.
 * The activity is cast on every message, so a mode that does not match the activity's type throws
 * ClassCastException at the first message, and unlisted codes change nothing.
 */
package app.handlers;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.feedback_client.MainActivity;
import com.welrovan.os14.launcher.R;
import com.welrovan.theme.store.WallpaperSetActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import common.FeedbackSender;
import feedback.NoteItem;

// Handles messages for the wallpaper set screen (mode 0) or the feedback screen (other modes).
public final class ActivityMessageHandler extends Handler {

    /**
     * 0 selects the wallpaper branch; every other value selects the MainActivity branch.
     */
    public final int mode;
    public final AppCompatActivity activity;

    public ActivityMessageHandler(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(Message msg) {
        switch (this.mode) {
            case 0:
                int code = msg.what;
                WallpaperSetActivity detailActivity = (WallpaperSetActivity) activity;

                // Code 1001 makes the bottom layout INVISIBLE, which keeps its space in the
                // layout, then shows a short toast; the two checks are independent ifs, and any
                // other code does nothing.
                if (code == 1001) {
                    detailActivity.findViewById(R.id.layout_store_wallpaper_detail_bottom).setVisibility(View.INVISIBLE);
                    Toast.makeText(detailActivity.getApplicationContext(), 2131952175, Toast.LENGTH_SHORT).show();
                }
                
                if (msg.what == 1002) {
                    Toast.makeText(detailActivity.getApplicationContext(), 2131953555, Toast.LENGTH_LONG).show();
                }
                break;

            default:
                switch (msg.what) {
                    case 100:
                        ((MainActivity) activity).progressDialog.cancel();
                        ((MainActivity) activity).typeGroup.clearCheck();
                        com.bumptech.glide.f.makeToast(activity, 0, activity.getResources().getString(2131952244)).show();
                        // The stamp uses the default locale and time zone, giving year-month-day
                        // and a 24-hour time to the second.
                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        ((MainActivity) activity).currentFeedback = new NoteItem();
                        ((MainActivity) activity).currentFeedback.time = dateFormat.format(new Date());
                        ((MainActivity) activity).currentFeedback.content = ((MainActivity) activity).content;
                        ((MainActivity) activity).currentFeedback.type = 0;
                        ((MainActivity) activity).currentFeedback.fromUser = true;
                        ((MainActivity) activity).feedbackList.add(0, ((MainActivity) activity).currentFeedback);
                        ((MainActivity) activity).editor.putString("content_cache", "");
                        ((MainActivity) activity).editor.commit();
                        ((MainActivity) activity).contentEdit.setText("");
                        ((MainActivity) activity).statusText.setText(activity.getResources().getString(2131952234));
                        ((MainActivity) activity).inputLayout.setVisibility(View.GONE);
                        ((MainActivity) activity).historyLayout.setVisibility(View.VISIBLE);
                        ((MainActivity) activity).refreshButton.setClickable(true);
                        ((MainActivity) activity).adapter.notifyDataSetChanged();
                        break;
                    // Unlike 100, the input, list and layouts stay as they are, and the sent
                    // content is written to content_cache and committed.
                    case 200:
                        ((MainActivity) activity).progressDialog.cancel();
                        com.bumptech.glide.f.makeToast(activity, 0, activity.getResources().getString(2131952237)).show();
                        ((MainActivity) activity).editor.putString("content_cache", ((MainActivity) activity).content);
                        ((MainActivity) activity).editor.commit();
                        break;
                    case 300:

                        String str = ((MainActivity) activity).historyJson;
                        // Null or empty history skips parsing, but the adapter is still notified;
                        // parsed items are appended after any already in the list.
                        if (str != null && !str.equals("")) {
                            ((MainActivity) activity).feedbackList.addAll(FeedbackSender.parseFeedbackList(((MainActivity) activity).historyJson));
                        }
                        ((MainActivity) activity).adapter.notifyDataSetChanged();
                        break;
                }
                break;
        }
        super.handleMessage(msg);
    }
}
