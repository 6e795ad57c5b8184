package executor;

import com.welrovan.os14.launcher.LauncherCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs launcher work off the main thread, one task at a time.
 */
public final class BackgroundExecutor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(LauncherCallback callback) {
        executor.execute(callback);
    }
}
