package com.android.wallpaper;

/** The binding mapper of a library module whose layouts this app does not hold: it knows none. */
public class DataBinderMapperImpl extends com.da.config.DataBinderMapperImpl {
}
