package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.welrovan.theme.store.ThemeDetailActivity;

import model.ThemeItem;

/** Opens a theme's detail screen. */
public class ThemeNavigator {
    public static void open(Context context, ThemeItem theme) {
        context.startActivity(new Intent(context, ThemeDetailActivity.class).putExtra("theme_data", theme));
    }
}
