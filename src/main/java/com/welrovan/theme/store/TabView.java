package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A page of the store's tabs. Its host drives it through these calls; a page overrides the ones
 * it needs.
 */
public abstract class TabView extends FrameLayout {

    public TabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void setupView(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onShown() {
    }

    public void showGrid() {
    }

    public void update() {
    }

    public void refresh() {
    }

    public void reload() {
    }

    public void stop() {
    }

    public void clearData() {
    }

    public void release() {
    }

    public void onDestroy() {
    }

    public void setCurrentPackage(String packageName) {
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
