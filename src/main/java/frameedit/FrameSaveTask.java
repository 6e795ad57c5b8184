package frameedit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.widgetbox.lib.framewidget.AddImageView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Draws the frame's content as a PNG into the frame's savePath off the main thread, then runs
 * done on the main thread once the file has been written.
 */
public final class FrameSaveTask implements Runnable {
    public final FrameView frame;
    public final View content;
    public final Runnable done;
    public final List<AddImageView> images;

    public FrameSaveTask(FrameView frame, View content, Runnable done, List<AddImageView> images) {
        this.frame = frame;
        this.content = content;
        this.done = done;
        this.images = images;
    }

    @Override
    public void run() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, content.getWidth()), Math.max(1, content.getHeight()), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(frame.savePath)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        content.post(done);
    }
}
