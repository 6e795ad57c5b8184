package app.handlers;

import com.welrovan.theme.store.ThemePreviewActivity;

import core.VoidValue;
import coroutines.AppScope;
import coroutines.Launcher;
import dispatchers.MainDispatcherHolder;
import functions.Callback;

/**
 * Kind 0 expects a ThemeDetailHolder target and starts the detail job. Any other kind expects a
 * ThemePreviewActivity target and starts the preview job.
 */
public final class LaunchHandler implements Callback {
    public final int kind;
    public final Object target;

    public LaunchHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        VoidValue unit = VoidValue.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Launcher.launch(AppScope.INSTANCE, MainDispatcherHolder.main, new ThemeDetailJob((ThemeDetailHolder) target, null), 2);
                return unit;
            default:
                // Only non-zero kinds read the argument, as an optional failure that is logged
                // before the preview job starts.
                Throwable th = (Throwable) obj;
                if (th != null) {
                    th.printStackTrace();
                }
                ThemePreviewActivity activity = (ThemePreviewActivity) target;
                Launcher.launch(activity, MainDispatcherHolder.main, new PreviewJob(activity, null), 2);
                return unit;
        }
    }
}
