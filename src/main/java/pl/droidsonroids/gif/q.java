/*
 * Runs one frame-rendering step for a GifDrawable. It renders the next frame into the drawable's
 * buffer and records when the following frame is due. While the drawable is visible and running,
 * it reschedules itself on the drawable's executor, unless rendering is triggered on draw. It also
 * posts messages to the drawable's invalidation handler. A negative delay from renderFrame ends
 * playback by clearing the due time and the running flag. The task shares state with the drawable
 * only through its fields, reading and writing mNextFrameRenderTime and mIsRunning.
 */
package pl.droidsonroids.gif;

import android.os.Handler;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class q extends SafeRunnable {
    public q(final GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public final void doWork() {
        GifDrawable drawable = this.mGifDrawable;
        long delay = drawable.mNativeInfoHandle.renderFrame(drawable.mBuffer);
        if (delay >= 0L) {
            // mNextFrameRenderTime is the uptime in milliseconds at which the next run is due.
            this.mGifDrawable.mNextFrameRenderTime = SystemClock.uptimeMillis() + delay;
            if (this.mGifDrawable.isVisible() && this.mGifDrawable.mIsRunning) {
                GifDrawable visibleDrawable = this.mGifDrawable;
                if (!visibleDrawable.mIsRenderingTriggeredOnDraw) {
                    // Removing any queued copy of this task before scheduling it again keeps it
                    // from being queued twice.
                    visibleDrawable.mExecutor.remove(this);
                    GifDrawable scheduledDrawable = this.mGifDrawable;
                    scheduledDrawable.mRenderTaskSchedule = scheduledDrawable.mExecutor.schedule(this, delay, TimeUnit.MILLISECONDS);
                }
            }
            // A loop message is posted only on the last frame and only when listeners exist. It is
            // timed for when the next frame is due.
            if (!this.mGifDrawable.mListeners.isEmpty() && this.mGifDrawable.mNativeInfoHandle.getCurrentFrameIndex() == this.mGifDrawable.mNativeInfoHandle.getNumberOfFrames() - 1) {
                GifDrawable lastFrameDrawable = this.mGifDrawable;
                Handler handler = lastFrameDrawable.mInvalidationHandler;
                GifInfoHandle infoHandle = lastFrameDrawable.mNativeInfoHandle;
                // Example: getCurrentLoop() 3 with getLoopCount() 3 sends 2; 0 always sends 0.
                int loopCount = infoHandle.getCurrentLoop();
                // Notify with the number of the loop that has just finished
                handler.sendEmptyMessageAtTime(loopCount != 0 && loopCount >= infoHandle.getLoopCount() ? loopCount - 1 : loopCount, this.mGifDrawable.mNextFrameRenderTime);
            }
        } else {
            GifDrawable stoppedDrawable = this.mGifDrawable;
            stoppedDrawable.mNextFrameRenderTime = Long.MIN_VALUE;
            stoppedDrawable.mIsRunning = false;
        }
        // Checking hasMessages(-1) first avoids piling up duplicate -1 messages. Time 0 makes the
        // message due at once.
        if (this.mGifDrawable.isVisible() && !this.mGifDrawable.mInvalidationHandler.hasMessages(-1)) {
            this.mGifDrawable.mInvalidationHandler.sendEmptyMessageAtTime(-1, 0L);
        }
    }
}
