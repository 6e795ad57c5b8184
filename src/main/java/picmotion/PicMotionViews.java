package picmotion;

import android.widget.SeekBar;

import com.liveeffectlib.views.PlayView;

import motion.MotionClock;

/**
 * The picture motion editor's views: its renderer's animation, the play view and the speed bar.
 */
public final class PicMotionViews {
    public final Renderer renderer = new Renderer();
    public PlayView playView;
    public SeekBar speedSeekBar;

    /**
     * Draws the moving picture.
     */
    public static final class Renderer {
        public final Animation animation = new Animation();
    }

    /**
     * The picture's motion.
     */
    public static final class Animation {
        public final MotionClock clock = new MotionClock();
    }
}
