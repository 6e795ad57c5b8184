/*
 * Callback contract that receives an integer result together with a package name.
 */
package com.android.wallpaper.module;

public interface ResultCallback {
    public void onResult(int i, String packageName);
}
