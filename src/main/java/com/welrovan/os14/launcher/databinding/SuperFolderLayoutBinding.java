package com.welrovan.os14.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.folder.FolderSuperLayout;
import com.welrovan.os14.launcher.folder.GifView;

/**
 * The super folder's binding: its background picture, the four animated previews of its first apps,
 * the card they sit on, the folder's layout and the list of its apps.
 */
public abstract class SuperFolderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView superFolderBg;
    @NonNull
    public final GifView superFolderGif1;
    @NonNull
    public final GifView superFolderGif2;
    @NonNull
    public final GifView superFolderGif3;
    @NonNull
    public final GifView superFolderGif4;
    @NonNull
    public final CardView superFolderCard;
    @NonNull
    public final FolderSuperLayout superFolderContent;
    @NonNull
    public final RecyclerView superFolderApps;

    protected SuperFolderLayoutBinding(Object bindingComponent, View root, ImageView superFolderBg,
            GifView superFolderGif1, GifView superFolderGif2, GifView superFolderGif3, GifView superFolderGif4,
            CardView superFolderCard, FolderSuperLayout superFolderContent, RecyclerView superFolderApps) {
        super(bindingComponent, root, 0);
        this.superFolderBg = superFolderBg;
        this.superFolderGif1 = superFolderGif1;
        this.superFolderGif2 = superFolderGif2;
        this.superFolderGif3 = superFolderGif3;
        this.superFolderGif4 = superFolderGif4;
        this.superFolderCard = superFolderCard;
        this.superFolderContent = superFolderContent;
        this.superFolderApps = superFolderApps;
    }
}
