package blur;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.welrovan.theme.store.WallpaperShadow;

import executor.BackgroundExecutor;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The blurred wallpaper is kept as a file in the app's image folder once it is made. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperShadow.class)
public class BlurSaveTest {

    @Test
    public void theBlurredWallpaperIsSaved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WallpaperShadow.wallpaper = Bitmap.createBitmap(80, 160, Bitmap.Config.ARGB_8888);
        assertNotNull(new BlurWallpaperProvider(context).getWallpaper());
        File saved = new File(context.getDir("image", 0), "blur");
        // the copy is written on the app's worker thread, before what is queued after it
        CountDownLatch done = new CountDownLatch(1);
        BackgroundExecutor.execute(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertTrue(saved.length() > 0);
    }
}
