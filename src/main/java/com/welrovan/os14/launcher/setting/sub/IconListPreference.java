package com.welrovan.os14.launcher.setting.sub;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;

import com.welrovan.os14.launcher.SimpleDismissClickListener;

import java.util.Arrays;

/** A list preference in a dialog: a row is chosen, and OK keeps it. */
public class IconListPreference extends DialogPreference {
    /** The row chosen in the open dialog. */
    public static int sIconIndex;
    private final CharSequence[] mEntries;

    public IconListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.entries});
        mEntries = a.getTextArray(0);
        a.recycle();
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        sIconIndex = Arrays.asList(mEntries).indexOf(getPersistedString(null));
        builder.setSingleChoiceItems(mEntries, sIconIndex, (dialog, which) -> sIconIndex = which);
        builder.setNegativeButton(android.R.string.cancel, new SimpleDismissClickListener(1));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        super.onClick(dialog, which);
        if (which == DialogInterface.BUTTON_POSITIVE && sIconIndex >= 0) {
            String value = mEntries[sIconIndex].toString();
            if (callChangeListener(value)) {
                persistString(value);
                setSummary(value);
            }
        }
    }
}
