package com.android.wallpaper.module;

import java.io.InputStream;

/**
 * Receives an opened media stream, kept under the name its callers use.
 */
public interface t_2 {
    void onStream(InputStream stream);
}
