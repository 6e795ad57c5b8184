package com.welrovan.os14.launcher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;

/** The launcher's dialog: a view, a close button and a positive button. */
public class MaterialDialog extends Dialog {
    public MaterialDialog(Context context) {
        super(context);
        setContentView(R.layout.material_dialog);
    }

    public void setView(View view) {
        ((ViewGroup) findViewById(R.id.material_dialog_content)).addView(view);
    }

    public void setPositiveButton(int text, DialogInterface.OnClickListener listener) {
        TextView button = findViewById(R.id.material_dialog_positive);
        button.setText(text);
        button.setOnClickListener(v -> listener.onClick(this, DialogInterface.BUTTON_POSITIVE));
    }

    /** The dialog's window background (ClickDispatcher kind 10 tints it by night mode). */
    public void setBackground(android.graphics.drawable.Drawable background) {
        getWindow().setBackgroundDrawable(background);
    }
}
