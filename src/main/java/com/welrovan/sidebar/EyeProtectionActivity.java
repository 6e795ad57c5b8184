package com.welrovan.sidebar;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.PermissionDialogClickListener;
import com.welrovan.os14.launcher.R;

import permission.OverlayPermissionChecker;

/**
 * The eye-protection screen that the control center opens. The first commit gives no content for
 * it, so it shows its name; it draws over other apps, so that permission is asked for first.
 */
public class EyeProtectionActivity extends AppCompatActivity {
    /** A request code for the overlay permission screen; the dialog starts it without one. */
    public static int sRequestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.eye_protection_title);
        setContentView(title);
        if (!OverlayPermissionChecker.canDrawOverlays(this)) {
            new AlertDialog.Builder(this).setMessage(R.string.draw_over_permission_message)
                    .setPositiveButton(android.R.string.ok, new PermissionDialogClickListener(this, 4))
                    .setNegativeButton(android.R.string.cancel, null).show();
        }
    }
}
