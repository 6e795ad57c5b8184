package calvetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.welrovan.os14.switchwidget.util.DraggableGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResetFlagTaskTest {

    /** The end of a touch on the switch grid marks a reset, which the timer's task clears and posts. */
    @Test
    public void touchEndResetsTheGridOnce() throws Exception {
        int[] resets = {0};
        DraggableGridView grid = new DraggableGridView(RuntimeEnvironment.getApplication(), null) {
            @Override
            public void invalidateViews() {
                resets[0]++;
            }
        };
        long now = SystemClock.uptimeMillis();
        grid.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(grid.resetPending);
        for (int i = 0; i < 50 && grid.resetPending; i++) {
            Thread.sleep(20);
        }
        assertFalse(grid.resetPending);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1, resets[0]);
        // Run again with the flag already clear, the task posts nothing more.
        new ResetFlagTask(grid).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, resets[0]);
    }
}
