package com.android.customization.picker.theme;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.customization.model.theme.ThemeBundle;
import com.android.customization.model.theme.ThemeManager;

/**
 * The custom theme wizard: one step per component, then the name. The theme that it makes is
 * kept with the custom themes.
 */
public class CustomThemeActivity extends AppCompatActivity {
    public final EditState editState = new EditState();
    public int currentStep;
    public ThemeManager themeManager;

    /** The theme that the wizard started from and the one it builds. */
    public static class EditState {
        public ThemeBundle originalTheme = new ThemeBundle(null, "", new java.util.HashMap<>());
        public final ThemeBundle.Builder builder = new ThemeBundle.Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeManager = new ThemeManager(this);
    }

    public void navigateToStep(int step) {
        currentStep = step;
    }

    /** Keeps the theme with the custom themes (unless an equivalent one is there) and closes. */
    public void applyCustomTheme(ThemeBundle theme) {
        boolean known = false;
        for (ThemeBundle bundle : themeManager.provider.themes) {
            known |= bundle.isEquivalent(theme);
        }
        if (!known) {
            themeManager.provider.add(theme);
        }
        setResult(Activity.RESULT_OK);
        finish();
    }
}
