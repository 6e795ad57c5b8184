package com.welrovan.os14.launcher.data;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/** The font files (.ttf, .otf) under a folder, found by a scan on its own thread that can be stopped. */
public class UserFonts {
    /** Told on the main thread with the fonts found, also when the scan was stopped early. */
    public interface ScanListener {
        void onScanFinished(ArrayList<File> fonts);
    }

    private final File mRoot;
    private volatile boolean mScanning;
    private int mScanId;

    public UserFonts(File root) {
        mRoot = root;
    }

    public void startScan(ScanListener listener) {
        final int scanId;
        synchronized (this) {
            mScanning = true;
            scanId = ++mScanId;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<File> fonts = new ArrayList<>();
            scan(mRoot, fonts);
            synchronized (this) {
                if (mScanId == scanId) {
                    mScanning = false;
                }
            }
            main.post(() -> listener.onScanFinished(fonts));
        }, "font-scan").start();
    }

    private void scan(File dir, ArrayList<File> fonts) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!mScanning) {
                return;
            }
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isDirectory()) {
                scan(file, fonts);
            } else if (name.endsWith(".ttf") || name.endsWith(".otf")) {
                fonts.add(file);
            }
        }
    }

    public boolean isScanning() {
        return mScanning;
    }

    public void StopScaning() {
        mScanning = false;
    }
}
