package com.welrovan.os14.launcher.util;

import android.content.Context;

/**
 * An app-wide object made once, from the application context, when first asked for.
 */
public class MainThreadInitializedObject<T> {
    /**
     * Makes the object.
     */
    public interface ObjectProvider<T> {
        T get(Context context);
    }

    public final ObjectProvider<T> provider;
    public T value;

    public MainThreadInitializedObject(ObjectProvider<T> provider) {
        this.provider = provider;
    }

    public synchronized T get(Context context) {
        if (value == null) {
            value = provider.get(context.getApplicationContext());
        }
        return value;
    }

    public T getNoCreate() {
        return value;
    }
}
