package com.android.wallpaper.module;

/**
 * The picker's event log, kept under the name its callers use; it records nothing here.
 */
public final class c0_2 {
}
