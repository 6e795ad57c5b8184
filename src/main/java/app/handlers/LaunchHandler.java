/*
 * A one-argument callback that takes a possibly null Throwable and, on each call, launches a new
 * coroutine on the main dispatcher for the stored target. It always returns Unit, so the caller
 * gets no handle to the launched job.
 */
package app.handlers;

import com.welrovan.theme.store.ThemePreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Kind 0 expects a ThemeDetailAdapter target and starts the detail job. Any other kind expects a
 * ThemePreviewActivity target and starts the preview job.
 */
public final class LaunchHandler implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object target;

    public LaunchHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Throwable obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // The detail job is launched in GlobalScope, so it is not bound to any screen's
                // lifetime. The Throwable argument is not read in this branch.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ThemeDetailJob((ThemeDetailAdapter) target, null));
                return unit;
            default:
                Throwable th = obj;
                if (th != null) {
                    th.printStackTrace();
                }
                ThemePreviewActivity activity = (ThemePreviewActivity) target;
                // The activity itself serves as the CoroutineScope, so the preview job lives
                // within that scope. A non-null Throwable is only printed before the launch.
                BuildersKt.launch(activity, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PreviewJob(activity, null));
                return unit;
        }
    }
}
