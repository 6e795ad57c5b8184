package render;

/** A render thread; the shared one holds the thread that owns the surface (owner). */
public class RenderThread extends Thread {
    public volatile boolean exited;
    public RenderThread owner;
}
