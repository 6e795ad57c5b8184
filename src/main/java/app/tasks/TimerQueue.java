package app.tasks;

import java.util.PriorityQueue;

/**
 * Work due at given times, run by a thread of its own (TaskRunnable kind 0): runDue runs what is
 * due and says how long to wait for the next, or -1 once the queue is shut down and empty.
 */
public final class TimerQueue {
    private static final class Entry implements Comparable<Entry> {
        final long due;
        final Runnable work;

        Entry(long due, Runnable work) {
            this.due = due;
            this.work = work;
        }

        @Override
        public int compareTo(Entry other) {
            return Long.compare(due, other.due);
        }
    }

    private final PriorityQueue<Entry> entries = new PriorityQueue<>();
    private boolean shutdown;

    public synchronized void schedule(Runnable work, long delayNanos) {
        entries.add(new Entry(System.nanoTime() + delayNanos, work));
        notifyAll();
    }

    public synchronized void shutdown() {
        shutdown = true;
        notifyAll();
    }

    /** Runs the entries due by now; 0 when something ran, else the nanos to wait, or -1 to stop. */
    public long runDue(long now) {
        Entry next;
        synchronized (this) {
            next = entries.peek();
            if (next == null) {
                return shutdown ? -1L : 1_000_000_000L;
            }
            if (next.due > now) {
                return next.due - now;
            }
            entries.poll();
        }
        next.work.run();
        return 0L;
    }
}
