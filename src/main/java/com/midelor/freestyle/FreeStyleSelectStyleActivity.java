package com.midelor.freestyle;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/** Chooses the pattern of a free-style widget ("selected_style", shown at "icon_size" px). */
public class FreeStyleSelectStyleActivity extends AppCompatActivity {
    public static void start(Context context, int selectedStyle, int iconSize) {
        Intent intent = new Intent(context, FreeStyleSelectStyleActivity.class);
        intent.putExtra("selected_style", selectedStyle);
        intent.putExtra("icon_size", iconSize);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
