package com.welrovan.editlib;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

import java.util.List;

import app.callbacks.CheckChangeListener;
import app.callbacks.HeaderSpanLookup;
import app.callbacks.IconCache2;
import app.callbacks.MaskToggleListener;
import app.callbacks.MultiCallback;

/**
 * Edits one app's icon and name (extra "component"): the icon can be drawn on white, replaced from
 * an installed icon pack or by a cropped gallery image, and is saved with the name.
 */
public class EditInfoActivity extends AppCompatActivity {
    public static final String EXTRA_COMPONENT = "component";

    public ComponentName componentName;
    public boolean optionEnabled = true;
    public boolean maskEnabled;
    public ImageView iconView;
    public EditText labelView;
    public Bitmap sourceBitmap;
    public Bitmap maskedBitmap;
    public Bitmap originalBitmap;
    public RecyclerView.Adapter gridAdapter;
    public List<ResolveInfo> iconPacks;

    /**
     * Where changed icons are kept.
     */
    /** The cropped icon's file, and the picked image that it is cropped from. */
    public String outputPath;
    public android.net.Uri sourceUri;

    /** Where cropped icons are saved before they are used. */
    public static String getSaveDir() {
        return getStoragePath() + "/.changeicon";
    }

    public static String getStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_info);
        componentName = ComponentName.unflattenFromString(String.valueOf(getIntent().getStringExtra(EXTRA_COMPONENT)));
        iconView = findViewById(R.id.edit_icon);
        labelView = findViewById(R.id.edit_label);
        try {
            Drawable icon = getPackageManager().getActivityIcon(componentName);
            originalBitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            icon.setBounds(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
            icon.draw(new Canvas(originalBitmap));
            labelView.setText(getPackageManager().getActivityInfo(componentName, 0).loadLabel(getPackageManager()));
        } catch (Exception e) {
            originalBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        sourceBitmap = originalBitmap;
        iconView.setImageBitmap(originalBitmap);
        ((CompoundButton) findViewById(R.id.mask_switch)).setOnCheckedChangeListener(new MaskToggleListener(this));
        ((CompoundButton) findViewById(R.id.option_check)).setOnCheckedChangeListener(new CheckChangeListener(this, 0));
        iconPacks = getPackageManager().queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 0);
        RecyclerView grid = findViewById(R.id.icon_pack_grid);
        GridLayoutManager layout = new GridLayoutManager(this, 4);
        gridAdapter = new PackAdapter();
        layout.setSpanSizeLookup(new HeaderSpanLookup(this));
        grid.setLayoutManager(layout);
        grid.setAdapter(gridAdapter);
        findViewById(R.id.save_button).setOnClickListener(v -> save());
        ActivityResultLauncher<String> gallery = registerForActivityResult(new ActivityResultContracts.GetContent(),
                uri -> new MultiCallback(this, 0).onActivityResult(uri));
        findViewById(R.id.edit_gallery).setOnClickListener(v -> gallery.launch("image/*"));
    }

    /**
     * The pack's icon (ChangeIconSelectActivity) or the cropped image (MultiCallback kind 0's crop, 16) is shown,
     * masked when the mask is on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String extra = requestCode == ChangeIconSelectActivity.requestCode ? "icon" : requestCode == 16 ? "data" : null;
        Bitmap icon = extra == null || resultCode != RESULT_OK || data == null ? null : data.getParcelableExtra(extra);
        if (icon != null) {
            sourceBitmap = icon;
            iconView.setImageBitmap(icon);
            if (maskEnabled) {
                new MaskToggleListener(this).onCheckedChanged(findViewById(R.id.mask_switch), true);
            }
        }
    }

    /**
     * Saves the name, and the icon as shown when the option is on.
     */
    public void save() {
        String pkg = componentName.getPackageName();
        String cls = componentName.getClassName();
        IconCache2.saveIconMapping(this, pkg, cls, labelView.getText().toString());
        if (optionEnabled) {
            IconCache2.saveIcon(maskEnabled ? maskedBitmap : sourceBitmap, pkg, cls);
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * A header, then one tile per installed icon pack; a tile opens the pack's icons for this app.
     */
    private final class PackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.icon_pack_header, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView;
            if (position == 0) {
                view.setText(R.string.choose_icon_pack);
                view.setOnClickListener(null);
                return;
            }
            ResolveInfo pack = iconPacks.get(position - 1);
            view.setText(pack.loadLabel(getPackageManager()));
            view.setOnClickListener(v -> startActivityForResult(new Intent(EditInfoActivity.this, ChangeIconSelectActivity.class)
                    .putExtra(ChangeIconSelectActivity.EXTRA_ICON_PACK, pack.activityInfo.packageName)
                    .putExtra(ChangeIconSelectActivity.EXTRA_COMPONENT, componentName.flattenToString()), ChangeIconSelectActivity.requestCode));
        }

        @Override
        public int getItemCount() {
            return iconPacks.size() + 1;
        }
    }
}
