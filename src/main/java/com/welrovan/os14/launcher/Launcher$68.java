package com.welrovan.os14.launcher;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/** Shake detection: a shake of the phone tidies the desktop (Folder$8 kind 6). */
final class Launcher$68 implements SensorEventListener {
    /** Acceleration beyond gravity, in m/s^2, that counts as a shake. */
    static final float SHAKE_THRESHOLD = 12f;
    final Launcher this$0;

    Launcher$68(Launcher launcher) {
        this.this$0 = launcher;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        if (Math.sqrt(x * x + y * y + z * z) - 9.81f > SHAKE_THRESHOLD) {
            this$0.mWorkspace.post(new Folder$8(this, 6));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
