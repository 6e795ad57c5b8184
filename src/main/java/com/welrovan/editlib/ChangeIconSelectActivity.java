package com.welrovan.editlib;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.IconCache2;
import app.callbacks.IconData;
import app.callbacks.IconListAdapter;
import app.callbacks.IconTaskRunnable;

/**
 * Lists the icons of an icon pack (extra icon_pack; without it the pack is chosen from the installed
 * ones) for one app (extra "component", else the launchable activity of package_name, as the
 * launcher's change-icon list sends it with app_name); a tapped icon is handed back as the result
 * and, for a known app, saved as its icon.
 */
public class ChangeIconSelectActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int requestCode = 15;
    public static final String EXTRA_ICON_PACK = "icon_pack";
    public static final String EXTRA_PACKAGE = "package_name";
    public static final String EXTRA_COMPONENT = "component";

    public final IconData iconPack = new IconData();
    public String iconPackName;
    public ArrayList iconNames;
    public IconListAdapter adapter;
    public Resources packResources;
    public ComponentName componentName;
    public View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_icon_select);
        iconPackName = getIntent().getStringExtra(EXTRA_ICON_PACK);
        setTitle(getIntent().getStringExtra("app_name"));
        String component = getIntent().getStringExtra(EXTRA_COMPONENT);
        Intent launch = component != null ? null : getPackageManager().getLaunchIntentForPackage(String.valueOf(getIntent().getStringExtra(EXTRA_PACKAGE)));
        componentName = component != null ? ComponentName.unflattenFromString(component) : launch == null ? null : launch.getComponent();
        loadingView = findViewById(R.id.loading_view);
        adapter = new IconListAdapter(this, this);
        ((ListView) findViewById(R.id.icon_list)).setAdapter(adapter);
        if (iconPackName != null) {
            loadIconPack();
            return;
        }
        List<ResolveInfo> packs = getPackageManager().queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 0);
        CharSequence[] labels = new CharSequence[packs.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = packs.get(i).loadLabel(getPackageManager());
        }
        new AlertDialog.Builder(this).setTitle(R.string.choose_icon_pack).setItems(labels, (dialog, which) -> {
            iconPackName = packs.get(which).activityInfo.packageName;
            loadIconPack();
        }).setOnCancelListener(dialog -> finish()).show();
    }

    /** Loads the pack's icon list off the main thread (IconTaskRunnable kind 0). */
    private void loadIconPack() {
        try {
            packResources = getPackageManager().getResourcesForApplication(iconPackName);
        } catch (Exception e) {
            finish();
            return;
        }
        new Thread(new IconTaskRunnable(0, this, new ArrayList())).start();
    }

    /**
     * A tapped icon (its drawable id is the view's tag; the current-icon row has none and stands
     * for the pack's own icon of the app) is saved as the app's icon.
     */
    @Override
    public void onClick(View view) {
        if (!(view.getTag() instanceof Integer) && componentName == null) {
            return;
        }
        int id = view.getTag() instanceof Integer ? (Integer) view.getTag()
                : packResources.getIdentifier(iconPack.iconMap.get(componentName.toString()), "drawable", iconPackName);
        Drawable drawable = packResources.getDrawable(id, null);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        if (componentName != null) {
            IconCache2.saveIcon(bitmap, componentName.getPackageName(), componentName.getClassName());
        }
        setResult(RESULT_OK, new Intent().putExtra("icon", bitmap));
        finish();
    }
}
