/*
 * Acts on a choice from an icon pack's dialog: index 0 applies the pack at position, and index 1
 * uninstalls it. Every choice ends by dismissing the dialog.
 */
package app.handlers;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.welrovan.theme.store.MineIconPackView;

import common.DisplayUtils;

public final class IconPackDialogListener implements DialogInterface.OnClickListener {
    public final int position;
    public final String packageName;
    public final MineIconPackView view;

    public IconPackDialogListener(MineIconPackView view, int position, String packageName) {
        this.view = view;
        this.position = position;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any other index does nothing before the dismiss.
        switch (which) {
            case 0:
                view.applyTheme(this.position);
                break;
            case 1:
                // the removed pack is the applied one: fall back to the first entry
                if (TextUtils.equals(view.currentPackage, this.packageName)) {
                    // Runs before the uninstall request, so the current selection has already
                    // moved off the pack being removed.
                    view.applyTheme(0);
                }
                DisplayUtils.uninstallPackage(view.context, this.packageName);
                break;
        }
        dialog.dismiss();
    }
}
