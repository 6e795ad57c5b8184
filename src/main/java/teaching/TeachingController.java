package teaching;

import com.welrovan.os14.blurfilter.TeachingView;

/** Runs the desktop's teaching guide on its view. */
public final class TeachingController {
    public final TeachingView teachingView;

    public TeachingController(TeachingView teachingView) {
        this.teachingView = teachingView;
    }
}
