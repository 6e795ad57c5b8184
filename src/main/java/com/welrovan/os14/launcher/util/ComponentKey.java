package com.welrovan.os14.launcher.util;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.UserHandle;

import java.util.Objects;

/** An app's component together with its user: one key for every copy of one app's icon. */
public class ComponentKey {
    public final ComponentName componentName;
    public final UserHandle user;

    public ComponentKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }

    /** Reads its component, then its user. */
    public ComponentKey(Parcel parcel) {
        this(ComponentName.CREATOR.createFromParcel(parcel), UserHandle.CREATOR.createFromParcel(parcel));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ComponentKey)) {
            return false;
        }
        ComponentKey other = (ComponentKey) o;
        return Objects.equals(componentName, other.componentName) && Objects.equals(user, other.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(componentName, user);
    }
}
