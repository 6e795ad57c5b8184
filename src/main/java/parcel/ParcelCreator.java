package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.customization.model.shadow.IconShadowOption;
import com.android.customization.model.shape.IconShapeOption;
import com.android.wallpaper.model.LegacyPartnerWallpaperInfo;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.daasuu.mp4compose.FillModeCustomItem;
import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.jaredrummler.android.processes.models.Cgroup;
import com.jaredrummler.android.processes.models.Status;
import com.jaredrummler.android.processes.models.ControlGroup;

/**
 * One Parcelable.Creator for several classes, selected by type. Each index must name the same
 * class in both methods.
 */
public final class ParcelCreator implements Parcelable.Creator {
   public final int type;

    public ParcelCreator(int type) {
       this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new WrappedParcelable(parcel);
            case 1:
                return new FillModeCustomItem(parcel);
            case 2:
                return new IconShadowOption(parcel);
            case 3:
                return new LegacyPartnerWallpaperInfo(parcel);
            case 4:
                return new IconShapeOption(parcel);
            case 5:
                return new WallpaperColorWrap(parcel);
            case 6:
                return ControlGroup.CREATOR.createFromParcel(parcel);
            case 7:
                return Cgroup.CREATOR.createFromParcel(parcel);
            default:
                // Type 8 and any other unlisted value, including negatives, are read as Status.
                return Status.CREATOR.createFromParcel(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new WrappedParcelable[size];
            case 1:
                return new FillModeCustomItem[size];
            case 2:
                return new IconShadowOption[size];
            case 3:
                return new LegacyPartnerWallpaperInfo[size];
            case 4:
                return new IconShapeOption[size];
            case 5:
                return new WallpaperColorWrap[size];
            case 6:
                return new ControlGroup[size];
            case 7:
                return new Cgroup[size];
            default:
                return new Status[size];
        }
    }
}
