package com.android.customization.model.color;

/** The colour settings as the colour section reads them: the title of the applied option. */
public class ColorSettings {
    public String activeTitle;

    public boolean isActive(Object option) {
        return option instanceof ColorSchemeItem && ((ColorSchemeItem) option).title.equals(activeTitle);
    }
}
