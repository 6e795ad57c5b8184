package com.android.customization.picker.theme;

import com.android.customization.model.theme.ThemeBundle;

/** A step that picks the option of one component of the theme. */
public class ComponentStepFragment extends CustomThemeStepFragment {
    public final ComponentPicker componentPicker = new ComponentPicker();

    /** The component that the step is about and the option picked for it. */
    public static class ComponentPicker {
        public String component;
        public String selectedOption;

        public void applyTo(ThemeBundle.Builder builder) {
            builder.components.put(component, selectedOption);
        }
    }
}
