package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import app.guide.animation.LauncherTask;

/**
 * Runs coroutine tasks on another dispatcher with at most parallelism of them at once: each
 * worker (LauncherTask kind 13) takes queued tasks one after another until the queue is empty.
 */
public final class LimitedDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;
    private final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final AtomicInteger workers = new AtomicInteger();

    public LimitedDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        if (reserveWorker()) {
            Runnable task = nextTask();
            if (task != null) {
                dispatcher.dispatch(this, new LauncherTask(13, task, this));
            }
        }
    }

    /** The next queued task; null ends the worker that asks, which then gives up its place. */
    public Runnable nextTask() {
        while (true) {
            Runnable task = queue.poll();
            if (task != null) {
                return task;
            }
            workers.decrementAndGet();
            if (queue.isEmpty() || !reserveWorker()) {
                return null;
            }
        }
    }

    private boolean reserveWorker() {
        while (true) {
            int count = workers.get();
            if (count >= parallelism) {
                return false;
            }
            if (workers.compareAndSet(count, count + 1)) {
                return true;
            }
        }
    }
}
