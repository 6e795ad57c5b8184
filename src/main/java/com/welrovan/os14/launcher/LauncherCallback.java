package com.welrovan.os14.launcher;

/**
 * Launcher work that runs in the background.
 */
public interface LauncherCallback extends Runnable {
}
