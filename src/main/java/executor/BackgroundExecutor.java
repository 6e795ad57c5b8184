package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's worker thread for work off the main thread. */
public final class BackgroundExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private BackgroundExecutor() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
