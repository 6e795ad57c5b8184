/*
 * Callback contract that receives two rotation states and an integer status code.
 */
package com.android.wallpaper.module;

import picker.RotationState;

public interface AlarmStateListener {
    void onRotationChanged(RotationState rotationFilter1, RotationState rotationFilter2, int status);
}
