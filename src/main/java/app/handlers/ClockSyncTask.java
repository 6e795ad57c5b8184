package app.handlers;

/**
 * One of the app's merged runnables; kind 9 fetches the store price of prime, which needs Google
 * Play Billing: without it there is no price to fetch and nothing is stored.
 */
public final class ClockSyncTask implements Runnable {
    public final Object target;
    public final int kind;

    public ClockSyncTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
