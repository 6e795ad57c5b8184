package app.frame;

/** Counts the frames the video effect draws. */
public final class FrameHelper {
    public int frames;
}
