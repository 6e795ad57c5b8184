package blur;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.welrovan.theme.store.WallpaperShadow;

import java.io.File;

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
        for (int i = 0; i < 100 && saved.length() == 0; i++) {
            Thread.sleep(20);
        }
        assertTrue(saved.length() > 0);
    }
}
