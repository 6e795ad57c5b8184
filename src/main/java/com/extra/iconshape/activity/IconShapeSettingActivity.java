package com.extra.iconshape.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.welrovan.os14.launcher.R;

import app.clicks.SwitchClickListener;
import app.clicks.ViewClickListener;

/**
 * The icon shape setting: a switch ("icon_shape_enabled"); tapping its row toggles it
 * (SwitchClickListener kind 1), the back row closes the screen (ViewClickListener kind 1).
 */
public class IconShapeSettingActivity extends AppCompatActivity {
    public final Binding binding = new Binding();

    public static final class Binding {
        public SwitchCompat shapeSwitch;
        public LinearLayout shapeRow;
        public TextView backView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        binding.backView = new TextView(this);
        binding.backView.setText(R.string.icon_shape_back);
        binding.backView.setOnClickListener(new ViewClickListener(this, 1));
        root.addView(binding.backView);
        binding.shapeRow = new LinearLayout(this);
        TextView title = new TextView(this);
        title.setText(R.string.icon_shape_title);
        binding.shapeRow.addView(title, new LinearLayout.LayoutParams(0, -2, 1f));
        binding.shapeSwitch = new SwitchCompat(this);
        binding.shapeSwitch.setClickable(false);
        binding.shapeSwitch.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("icon_shape_enabled", false));
        binding.shapeSwitch.setOnCheckedChangeListener((button, checked) ->
                PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("icon_shape_enabled", checked).apply());
        binding.shapeRow.addView(binding.shapeSwitch);
        binding.shapeRow.setOnClickListener(new SwitchClickListener(this, 1));
        root.addView(binding.shapeRow);
        setContentView(root);
    }
}
