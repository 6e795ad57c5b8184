package com.welrovan.os14.launcher;

/** Told when a scheduled alarm (a reorder, a drag exit) goes off. */
public interface OnAlarmListener {
    void onAlarm();
}
