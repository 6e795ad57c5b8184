package com.welrovan.os14.launcher.compat;

import android.os.Process;
import android.os.UserHandle;

/**
 * The user whose apps the launcher shows.
 */
public final class UserHandleCompat {
    public static UserHandle myUserHandle() {
        return Process.myUserHandle();
    }
}
