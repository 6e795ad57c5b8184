package common;

import android.content.Context;

import com.welrovan.os14.launcher.util.AppUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import feedback.NoteItem;
import model.ThemeItem;

/** Reads the feedback server's answers; opens the app store's page of a theme. */
public final class FeedbackSender {
    private FeedbackSender() {
    }

    /**
     * The feedback history: a JSON array of {"time", "content", "type", "fromUser"} objects, in its
     * order. Text that is no such array gives what was read before the fault.
     */
    public static ArrayList<NoteItem> parseFeedbackList(String json) {
        ArrayList<NoteItem> notes = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                NoteItem note = new NoteItem();
                note.time = object.optString("time");
                note.content = object.optString("content");
                note.type = object.optInt("type");
                note.fromUser = object.optBoolean("fromUser");
                notes.add(note);
            }
        } catch (JSONException e) {
        }
        return notes;
    }

    public static void openInPlayStore(Context context, ThemeItem theme) {
        AppUtil.gotoGooglePlay(context, theme.packageName);
    }
}
