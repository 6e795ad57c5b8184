package common;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;

import com.welrovan.os14.launcher.util.AppUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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

    /** A stream's volume on the 0..255 scale of the control center's sliders. */
    public static int getVolumeLevel(Context context, int stream) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(stream);
        return max <= 0 ? 0 : audioManager.getStreamVolume(stream) * 255 / max;
    }

    /** The screen brightness setting, 0..255. */
    public static int getBrightness(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    public static void closeInput(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void closeOutput(OutputStream out) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
