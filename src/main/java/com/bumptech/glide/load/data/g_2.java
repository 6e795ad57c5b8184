package com.bumptech.glide.load.data;

/** One of the app's merged interfaces under its callers' name: data that can be rewound (d) and released (c). */
public interface g_2 {
    void c();

    Object d();
}
