package com.welrovan.os14.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.welrovan.os14.launcher.setting.data.SettingData;

/** An app's icon with its label below, as the desktop, the dock and folders show it. */
public class BubbleTextView extends TextView {
    private final int[] mWindowLocation = new int[2];
    private boolean mBounced;

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyFromShortcutInfo(ShortcutInfo info, IconCache iconCache) {
        Bitmap bitmap = info.mIcon != null ? info.mIcon : iconCache.getIcon(info.intent);
        Drawable icon = new BitmapDrawable(getResources(), bitmap);
        int size = getResources().getDimensionPixelSize(R.dimen.app_icon_size);
        icon.setBounds(0, 0, size, size);
        setCompoundDrawables(null, icon, null, null);
        setText(info.title);
        setTag(info);
        String font = SettingData.getFontPath(getContext());
        if (!font.isEmpty()) {
            setTypeface(typeface(font));
        }
    }

    private static String sFontPath;
    private static Typeface sFont;

    /** The font file's typeface (the settings' font), loaded once; null when it cannot be read. */
    static synchronized Typeface typeface(String path) {
        if (!path.equals(sFontPath)) {
            sFontPath = path;
            try {
                sFont = Typeface.createFromFile(path);
            } catch (RuntimeException e) {
                sFont = null;
            }
        }
        return sFont;
    }

    /** The icon above the label. */
    public Drawable getIcon() {
        return getCompoundDrawables()[1];
    }

    public static int[] getWindowLocation(BubbleTextView view) {
        return view.mWindowLocation;
    }

    public static void setBounced(BubbleTextView view, boolean bounced) {
        view.mBounced = bounced;
    }

    public static boolean hasBounced(BubbleTextView view) {
        return view.mBounced;
    }
}
