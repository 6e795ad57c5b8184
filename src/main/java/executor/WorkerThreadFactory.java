package executor;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import java.util.concurrent.ThreadFactory;

import app.guide.animation.LauncherTask;

/**
 * Makes background threads for image work: each runs its task through LauncherTask kind 7, which
 * forbids network use when preventNetwork is set and hands failures to errorHandler.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean preventNetwork;
    public final GlideExecutor.UncaughtThrowableStrategy errorHandler;
    private int count;

    public WorkerThreadFactory(String name, boolean preventNetwork, GlideExecutor.UncaughtThrowableStrategy errorHandler) {
        this.name = name;
        this.preventNetwork = preventNetwork;
        this.errorHandler = errorHandler;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        Thread thread = new Thread(new LauncherTask(7, runnable, this), name + "-thread-" + count++);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
