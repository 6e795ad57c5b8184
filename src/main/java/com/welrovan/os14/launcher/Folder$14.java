/*
 * Acts for a Folder or for a ripple. On alarm the captured callback, cast to a Folder, completes
 * its drag exit, and on ripple completion a task is posted to the view after 100 ms.
 */
package com.welrovan.os14.launcher;

import android.view.KeyEvent;

import app.handlers.RippleCompleteListener;

import com.welrovan.theme.store.RippleView;

final class Folder$14 implements RippleCompleteListener, OnAlarmListener {
    final KeyEvent.Callback val$delayDragExitAlarm;

    public Folder$14(KeyEvent.Callback callback) {
        this.val$delayDragExitAlarm = callback;
    }

    @Override
    public void onAlarm() {
        ((Folder) this.val$delayDragExitAlarm).completeDragExit();
    }

    @Override
    public void onComplete(RippleView view) {
        view.postDelayed(new MultiTaskRunnable(0, this, view), 100L);
    }
}
