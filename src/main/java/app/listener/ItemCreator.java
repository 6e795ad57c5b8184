/*
 * Acts as one Parcelable.Creator for six types, chosen by the code given at construction: 0
 * BreathLightItem, 1 AppResourceWallpaperInfo, 2 LiveWallpaperInfo, 3 ProcFile, 4 ControlGroup,
 * and any other value PictureParticleItem. Both methods switch on the same code, so an instance
 * used as a class's creator must carry that class's code.
 */
package app.listener;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.wallpaper.model.AppResourceWallpaperInfo;
import com.android.wallpaper.model.LiveWallpaperInfo;
import com.jaredrummler.android.processes.models.ControlGroup;
import com.jaredrummler.android.processes.models.ProcFile;
import com.liveeffectlib.particle.PictureParticleItem;
import com.liveeffectlib.rgbLight.BreathLightItem;

public final class ItemCreator implements Parcelable.Creator {
    public final int type;

    public ItemCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Codes 3 and 4 hand off to those classes' own CREATOR; the others call the type's Parcel
        // constructor directly.
        switch (this.type) {
            case 0:
                return new BreathLightItem(parcel);
            case 1:
                return new AppResourceWallpaperInfo(parcel);
            case 2:
                return new LiveWallpaperInfo(parcel);
            case 3:
                return ProcFile.CREATOR.createFromParcel(parcel);
            case 4:
                return ControlGroup.CREATOR.createFromParcel(parcel);
            default:
                return new PictureParticleItem(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns arrays of the concrete type, so typed-array reads from a Parcel cast correctly.
        switch (this.type) {
            case 0:
                return new BreathLightItem[size];
            case 1:
                return new AppResourceWallpaperInfo[size];
            case 2:
                return new LiveWallpaperInfo[size];
            case 3:
                return new ProcFile[size];
            case 4:
                return new ControlGroup[size];
            default:
                return new PictureParticleItem[size];
        }
    }
}
