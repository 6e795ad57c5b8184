package com.welrovan.os14.launcher;

/** The activity that hosts the launcher's views; LauncherHelpers' findActivityContext looks for it. */
public interface ActivityContext {
}
