// Stand-in (stubs/): the video composer's transcoding engine is a library's renderer that this
// build does not carry. It keeps the composer's calls working: it copies the source video to the
// destination unchanged (no filter, scaling or speed change) and reports progress at the end.
package composer;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import media.VideoSize;

public class ComposerEngine {
    /** Told the progress, from 0 to 1. */
    public interface ProgressCallback {
        void onProgress(double progress);
    }

    public Object progressCallback;
    public FileDescriptor fileDescriptor;

    public void compose(String destPath, VideoSize outputSize, Object controller, int bitrate, boolean audioMode,
                        int rotation, VideoSize sourceSize, int fillMode, int timeScale, boolean optionOne,
                        boolean optionTwo) throws IOException {
        try (FileInputStream in = new FileInputStream(fileDescriptor); FileOutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        if (progressCallback instanceof ProgressCallback) {
            ((ProgressCallback) progressCallback).onProgress(1.0);
        }
    }
}
