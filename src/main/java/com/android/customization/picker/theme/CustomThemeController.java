package com.android.customization.picker.theme;

/** The custom theme wizard's page controller; its close button ends the wizard. */
public class CustomThemeController {
    public final CustomThemeActivity host;

    public CustomThemeController(CustomThemeActivity host) {
        this.host = host;
    }
}
