package com.android.customization.model.shadow;

/**
 * The shadow that a themed icon pack draws under its icons.
 */
public final class IconShadowOption {
}
