package composer;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.util.concurrent.ExecutorService;

import app.controller.SharedController;
import media.VideoSize;

/**
 * A request to cut the source video between startTime and endTime (ms) into destPath at
 * outputSize and fps; it runs on executor and reports to listener.
 */
public class VideoComposer {
    public final String srcPath;
    public final String destPath;
    public Uri srcUri;
    public ContentResolver contentResolver;
    public Context context;
    public int fps;
    public int mode;
    public SharedController controller;
    public VideoSize outputSize;
    public long startTime;
    public long endTime;
    public ComposeListener listener;
    public Object filter;
    public int fillMode;
    public int timeScale = 1;
    public int bitrate = -1;
    public boolean audioMode;
    public boolean extraOptionOne;
    public boolean extraOptionTwo;
    public ExecutorService executor;

    public VideoComposer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }
}
