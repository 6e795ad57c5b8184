package compat;

import android.media.MediaPlayer;

import androidx.annotation.RequiresApi;

/** Calls of APIs newer than the app's minimum SDK, kept apart so older levels never load them. */
public final class ApiHelper {

    /** Seeks to the sync frame at or before the time, as MediaPlayer.seekTo(int) does. */
    @RequiresApi(26)
    public static void seekTo(MediaPlayer player, long timestamp) {
        player.seekTo(timestamp, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }
}
