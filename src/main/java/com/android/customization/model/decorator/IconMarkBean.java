package com.android.customization.model.decorator;

/**
 * One entry of the themed-icon list that the store's server sends.
 */
public final class IconMarkBean {
    public String tag;
}
