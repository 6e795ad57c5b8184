package com.bumptech.glide;

/** One of the app's merged classes, kept under the name its callers use: a pooled buffer holder. */
public final class j_2 {
    public byte[] buffer;
}
