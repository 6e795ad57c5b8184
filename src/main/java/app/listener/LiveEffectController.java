package app.listener;

/** The size (0.1 to 1) and the strength of the live effect that a live-effect view shows. */
public final class LiveEffectController {
    public float scale = 1f;
    public int param;
}
