package com.android.customization.picker.theme;

import androidx.fragment.app.Fragment;

/** A step of the custom theme wizard. */
public abstract class CustomThemeStepFragment extends Fragment {
}
