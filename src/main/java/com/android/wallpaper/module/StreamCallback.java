package com.android.wallpaper.module;

import java.io.InputStream;

/**
 * Receives an opened media stream.
 */
public interface StreamCallback {
    void onStream(InputStream stream);
}
