/*
 * Acts as the Parcelable.Creator for thirteen classes at once. `type` picks both the class
 * createFromParcel builds and the element type newArray allocates, so each number means the same
 * class in both methods. Types 0 to 11 map to the classes in the switches, and any other value
 * falls to ProcFile. Four branches delegate to the class's own CREATOR, one reads the fields
 * directly, and the other eight call the class's Parcel constructor.
 */
package app.listener;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.iconback.IconBackOption;
import com.android.customization.model.mask.IconMaskOption;
import com.android.customization.model.theme.ThemeBundledWallpaperInfo;
import com.android.wallpaper.model.CurrentWallpaperInfoVN;
import com.android.wallpaper.model.SystemStaticWallpaperInfo;
import com.example.search.model.HotWordInfo;
import com.gallery.imageselector.CropBitmapItem;
import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.jaredrummler.android.processes.models.ProcFile;
import com.jaredrummler.android.processes.models.Stat;
import com.liveeffectlib.rgbLight.RGBLightItem;

import pl.droidsonroids.gif.GifAnimationMetaData;

public final class ParcelableCreator implements Parcelable.Creator<Object> {
    /**
     * Fixed at construction, so one instance always builds the same class.
     */
    public final int type;

    public ParcelableCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object[] newArray(int i) {
        // Any type outside 0..11 falls to the default, so an unknown number builds ProcFile arrays
        // rather than failing. Type 11 builds HotWordInfo arrays.
        switch (this.type) {
            case 0:
                return new RGBLightItem[i];
            case 1:
                return new CropBitmapItem[i];
            case 2:
                return new IconDecOption[i];
            case 3:
                return new IconBackOption[i];
            case 4:
                return new IconMaskOption[i];
            case 5:
                return new GifAnimationMetaData[i];
            case 6:
                return new CurrentWallpaperInfoVN[i];
            case 7:
                return new SystemStaticWallpaperInfo[i];
            case 8:
                return new ThemeBundledWallpaperInfo[i];
            case 9:
                return new AndroidAppProcess[i];
            case 10:
                return new Stat[i];
            case 11:
                return new HotWordInfo[i];
            default:
                return new ProcFile[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new RGBLightItem(parcel);
            case 1:
                return new CropBitmapItem(parcel);
            case 2:
                return new IconDecOption(parcel);
            case 3:
                return new IconBackOption(parcel);
            case 4:
                return new IconMaskOption(parcel);
            case 5:
                // GifAnimationMetaData, AndroidAppProcess, Stat and ProcFile are built by their
                // own creators, so their read order stays defined by those classes.
                return GifAnimationMetaData.CREATOR.createFromParcel(parcel);
            case 6:
                return new CurrentWallpaperInfoVN(parcel);
            case 7:
                return new SystemStaticWallpaperInfo(parcel);
            case 8:
                return new ThemeBundledWallpaperInfo(parcel);
            case 9:
                return AndroidAppProcess.CREATOR.createFromParcel(parcel);
            case 10:
                return Stat.CREATOR.createFromParcel(parcel);
            case 11:
                // Reads nine strings in a fixed order: title, url, iconUrl, imageUrl, type,
                // source, category, tag, extra. A Parcel is read sequentially, so this order must
                // match the order the writer used, or each field receives a neighbour's value.
                HotWordInfo hotWordInfo = new HotWordInfo();
                hotWordInfo.title = parcel.readString();
                hotWordInfo.url = parcel.readString();
                hotWordInfo.iconUrl = parcel.readString();
                hotWordInfo.imageUrl = parcel.readString();
                hotWordInfo.type = parcel.readString();
                hotWordInfo.source = parcel.readString();
                hotWordInfo.category = parcel.readString();
                hotWordInfo.tag = parcel.readString();
                hotWordInfo.extra = parcel.readString();
                return hotWordInfo;
            default:
                return ProcFile.CREATOR.createFromParcel(parcel);
        }
    }
}
