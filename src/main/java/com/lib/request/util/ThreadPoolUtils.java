package com.lib.request.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The request layer's shared background executor (downloads, zip unpacking). */
public class ThreadPoolUtils {
    public static final Executor executor = Executors.newFixedThreadPool(4);
}
