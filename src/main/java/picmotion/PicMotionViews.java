package picmotion;

import android.view.View;
import android.widget.SeekBar;

import com.liveeffectlib.views.PlayView;

import motion.MotionClock;

import motionmodel.MotionParams;

/**
 * The picture motion editor's views: its renderer's animation, the editor's motion, the play view,
 * the speed bar and the sliding panel with its overlay.
 */
public final class PicMotionViews {
    public final Renderer renderer = new Renderer();
    public final Editor editor = new Editor();
    public PlayView playView;
    public SeekBar speedSeekBar;
    public View panelView;
    public View overlayView;

    /** Draws the moving picture. */
    public static final class Renderer {
        public final Animation animation = new Animation();
    }

    /** The picture's motion. */
    public static final class Animation {
        public final MotionClock clock = new MotionClock();
    }

    /** Edits the motion. */
    public static final class Editor {
        public final Controller controller = new Controller();
    }

    /** Holds the motion being edited. */
    public static final class Controller {
        public final MotionParams params = new MotionParams();
    }
}
