package frame;

/** The frame preview that app.tasks.TaskRunnable kind 12 fills. */
public class FrameLoadTask {
    public final FramePreviewView frameView;

    public FrameLoadTask(FramePreviewView frameView) {
        this.frameView = frameView;
    }
}
