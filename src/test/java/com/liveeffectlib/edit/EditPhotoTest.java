package com.liveeffectlib.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.welrovan.os14.launcher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The live effects' photo editor shows a picked photo (mode 0) or hands a copy of it on (mode 1). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPhotoTest {

    private static Uri pick(EditActivity activity) throws Exception {
        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(file);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        return uri;
    }

    @Test
    public void aPickedPhotoIsShownOrHandedOnAsTheEffectsImage() throws Exception {
        EditActivity shown = Robolectric.buildActivity(EditActivity.class).setup().get();
        Uri uri = pick(shown);
        assertEquals(uri, shown.imageUri);
        assertNotNull(((ImageView) shown.findViewById(R.id.edit_image)).getDrawable());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("pick_mode", 1);
        EditActivity handedOn = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        pick(handedOn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent change = sent.get(sent.size() - 1);
        assertEquals("change_blooba", change.getAction());
        assertEquals(new File(uri.getPath()).length(), new File(change.getStringExtra("blooba_path")).length());
    }
}
