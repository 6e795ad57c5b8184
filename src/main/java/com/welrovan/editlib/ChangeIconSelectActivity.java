package com.welrovan.editlib;

import android.content.ComponentName;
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

import app.callbacks.IconCache2;
import app.callbacks.IconData;
import app.callbacks.IconListAdapter;
import app.callbacks.IconTaskRunnable;

/**
 * Lists the icons of an icon pack (extras package_name and app_name) for one app (extra
 * "component", when known); a tapped icon is handed back as the result and, for a known app,
 * saved as its icon.
 */
public class ChangeIconSelectActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int requestCode = 15;
    public static final String EXTRA_ICON_PACK = "package_name";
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
        componentName = component == null ? null : ComponentName.unflattenFromString(component);
        loadingView = findViewById(R.id.loading_view);
        adapter = new IconListAdapter(this, this);
        ((ListView) findViewById(R.id.icon_list)).setAdapter(adapter);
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
        int id = view.getTag() instanceof Integer ? (Integer) view.getTag()
                : packResources.getIdentifier(iconPack.iconMap.get(componentName.toString()), "drawable", iconPackName);
        Drawable drawable = packResources.getDrawable(id, null);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        if (componentName != null) {
            IconCache2.saveIcon(bitmap, componentName.getPackageName(), componentName.getClassName());
        }
        setResult(RESULT_OK, new android.content.Intent().putExtra("icon", bitmap));
        finish();
    }
}
