package com.welrovan.os14.launcher.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.ArrayList;

/** Follows the battery broadcast for the whole app and tells its observers each new level. */
public class BatteryObserved extends BroadcastReceiver {
    /** Told the level and the scale that the battery broadcast gives. */
    public interface BatteryObserver {
        void onBatteryChange(int level, int scale);
    }

    private static BatteryObserved sInstance;
    private Context mContext;
    private final ArrayList<BatteryObserver> mObservers = new ArrayList<>();
    private int mLevel;
    private int mScale = 100;

    /** The app's one instance; made on the first call, when it starts to follow the broadcast. */
    public static BatteryObserved getBatteryObserved(Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new BatteryObserved();
            sInstance.mContext = context.getApplicationContext();
            // The broadcast is sticky, so the current level comes back at once.
            Intent last = sInstance.mContext.registerReceiver(sInstance, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (last != null) {
                sInstance.read(last);
            }
        }
        return sInstance;
    }

    public int getBatteryLevel() {
        return mLevel;
    }

    public void addListener(BatteryObserver observer) {
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public void removeListener(BatteryObserver observer) {
        mObservers.remove(observer);
    }

    private void read(Intent intent) {
        mLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, mLevel);
        mScale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, mScale);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        read(intent);
        for (BatteryObserver observer : new ArrayList<>(mObservers)) {
            observer.onBatteryChange(mLevel, mScale);
        }
    }
}
