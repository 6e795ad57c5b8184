/*
 * A single Parcelable.Creator serves eleven parcelable types, picking one by the integer code
 * fixed in the constructor. createFromParcel and newArray switch on the same codes, so each code
 * must map to the same type in both for items and arrays to agree. Codes 5, 6, 8 and 9 hand
 * reading to that type's own static CREATOR, while the others call a constructor that takes the
 * parcel.
 */
package app.folder;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.customization.model.grid.GridOption;
import com.android.customization.model.stroke.IconStrokeOption;
import com.android.wallpaper.model.ImageWallpaperInfo;
import com.android.wallpaper.model.PartnerWallpaperInfo;
import com.gallery.imageselector.entry.Image;
import com.jaredrummler.android.processes.models.AndroidProcess;
import com.jaredrummler.android.processes.models.Statm;
import com.jaredrummler.android.processes.models.Cgroup;
import com.jaredrummler.android.processes.models.Status;
import com.welrovan.os14.launcher.util.ComponentKey;
import com.midelor.freestyle.util.FreeStyleAppInfo;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Codes 0 to 9 select the listed types; any other value, negatives included, selects the
     * default branch in both methods.
     */
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: return new Image(parcel);
            case 1: return new GridOption(parcel);
            case 2: return new ImageWallpaperInfo(parcel);
            case 3: return new PartnerWallpaperInfo(parcel);
            case 4: return new IconStrokeOption(parcel);
            case 5: return Cgroup.CREATOR.createFromParcel(parcel);
            case 6: return Status.CREATOR.createFromParcel(parcel);
            case 7: return new ComponentKey(parcel);
            case 8: return AndroidProcess.CREATOR.createFromParcel(parcel);
            case 9: return Statm.CREATOR.createFromParcel(parcel);
            // Reached for every code outside 0 to 9, so any unlisted code reads this type rather
            // than throwing.
            default: return new FreeStyleAppInfo(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each array is typed to the element class of the same code, so a caller can cast the
        // result to that array type.
        switch (this.type) {
            case 0: return new Image[size];
            case 1: return new GridOption[size];
            case 2: return new ImageWallpaperInfo[size];
            case 3: return new PartnerWallpaperInfo[size];
            case 4: return new IconStrokeOption[size];
            case 5: return new Cgroup[size];
            case 6: return new Status[size];
            case 7: return new ComponentKey[size];
            case 8: return new AndroidProcess[size];
            case 9: return new Statm[size];
            default: return new FreeStyleAppInfo[size];
        }
    }
}
