package com.welrovan.os14.launcher;

/** Work that the launcher hands to its background thread. */
public interface LauncherCallback extends Runnable {
}
