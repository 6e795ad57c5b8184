package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.bumptech.glide.d;
import com.welrovan.theme.store.MineThemeTabView;

import model.ThemeItem;

/** The menu of one of the user's themes: 0 apply it, 1 open its preview, 2 delete it. */
public class ThemeItemDialogListener implements DialogInterface.OnClickListener {
    private final MineThemeTabView view;
    private final int position;
    private final String name;

    public ThemeItemDialogListener(MineThemeTabView view, int position, String name) {
        this.view = view;
        this.position = position;
        this.name = name;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ThemeItem theme = (ThemeItem) view.themes.get(position);
        if (which == 0) {
            view.applyTheme(position);
        } else if (which == 1) {
            d.openThemePreview(view.context, theme);
        } else {
            // The mine view's receiver removes the theme.
            Intent intent = new Intent("uninstall_theme").setPackage(view.context.getPackageName());
            intent.putExtra("uninstall_position", position);
            intent.putExtra("uninstall_pkg", theme.packageName);
            intent.putExtra("uninstall_name", name);
            view.context.sendBroadcast(intent);
        }
    }
}
