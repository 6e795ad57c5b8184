package musicplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.controlcenter.MusicBinder;
import services.MusicNotificationListenerService;

@RunWith(RobolectricTestRunner.class)
public class MusicKeysTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theListenerSendsNextAndPreviousToTheActiveSession() {
        MusicBinder binder = (MusicBinder) Robolectric.buildService(MusicNotificationListenerService.class).create().get().onBind(new Intent());
        binder.service.sendMusicKeyEvent(KeyEvent.KEYCODE_MEDIA_NEXT);
        binder.service.sendMusicKeyEvent(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        List<String> keys = shadowOf((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getDispatchedMediaKeyEvents().stream()
                .map(e -> e.getAction() + ":" + e.getKeyCode()).collect(Collectors.toList());
        assertEquals(List.of("0:87", "1:87", "0:88", "1:88"), keys);
    }
}
