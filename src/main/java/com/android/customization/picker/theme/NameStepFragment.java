package com.android.customization.picker.theme;

import android.widget.EditText;

/** The last step: the name of the theme. */
public class NameStepFragment extends CustomThemeStepFragment {
    public EditText nameEditor;
}
