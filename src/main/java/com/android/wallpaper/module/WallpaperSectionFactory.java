/*
 * Provides, behind one class, a Glide request manager factory, two disk encoders, a media
 * retriever source setter and the builder of the picker's customization sections, plus static
 * helpers for image data URLs and for checking whether a system wallpaper file exists. Only encode
 * depends on kind; the other methods act the same for every instance.
 */
package com.android.wallpaper.module;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.android.customization.model.color.ColorSectionController;
import com.android.customization.model.mode.DarkModeSectionController;
import com.android.wallpaper.model.WallpaperSectionController;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import app.grid.GridOptionRepository;
import app.grid.GridSectionProvider;
import wallpaper.picker.source.ColorViewModel;
import wallpaper.picker.source.PickerViewModel;
import wallpaper.picker.source.RecommendSection;
import wallpaper.picker.source.SectionCallbacks;
import picker.SectionHost;
import wallpaper.picker.source.ThumbnailViewModel;
import picker.WallpaperNavigator;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import media.RetrieverInitializer;

/**
 * Shared implementation of several small factory, encoder and initializer interfaces;
 * {@link #kind} selects the behaviour where they differ.
 */
public final class WallpaperSectionFactory implements RequestManagerRetriever.RequestManagerFactory, Encoder, RetrieverInitializer, ResourceEncoder, WallpaperComponentsFactory {
    /**
     * Read only by encode: 7 writes a ByteBuffer, any other value writes the buffer of a
     * GifDrawable resource.
     */
    public final int kind;

    public WallpaperSectionFactory(int i) {
        this.kind = i;
    }

    /**
     * Accepts only strings starting with "data:image" whose part before the first comma ends with
     * ";base64"; the rest is Base64-decoded in default mode. "data:image/png;base64,<data>"
     * decodes <data>, while "data:image/png,<data>" or a string with no comma throws
     * IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (str.startsWith("data:image")) {
            int indexOf = str.indexOf(44);
            if (indexOf == -1) {
                throw new IllegalArgumentException("Missing comma in data URL.");
            } else if (str.substring(0, indexOf).endsWith(";base64")) {
                return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
            } else {
                throw new IllegalArgumentException("Not a base64 image data URL.");
            }
        } else {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
    }

    /**
     * Opening the wallpaper file through the provider's manager is the test: a non-null descriptor
     * means true and is closed at once; a failed close is logged and leaves the result true.
     */
    public static boolean isSystemWallpaperSet(Context context) {
        boolean z = false;
        ParcelFileDescriptor descriptor = ((AbstractComponentProvider) PrimeHelper.getComponentProvider()).getSubscriptionManager(context).getWallpaperFile(1);
        if (descriptor != null) {
            z = true;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException e) {
                Log.e("DefaultWallpaperStatusChecker", "Unable to close system wallpaper ParcelFileDescriptor", e);
            }
        }
        return z;
    }

    /**
     * Ignores kind and builds a new RequestManager from its arguments.
     */
    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new RequestManager(glide, lifecycle, treeNode, context);
    }

    /**
     * Both branches copy bytes straight to the file, the GIF branch through a read-only view so
     * the drawable's own buffer position is untouched; an IOException returns false instead of
     * propagating.
     */
    @Override
    public boolean encode(Object obj, File file, Options options) {
        boolean z;
        switch (this.kind) {
            case 7:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                try {
                    ByteBufferUtil.toFile(byteBuffer, file);
                    return true;
                } catch (IOException e) {
                    if (Log.isLoggable("ByteBufferEncoder", 3)) {
                    }
                    return false;
                }
            default:
                GifDrawable gifResource = (GifDrawable) ((Resource) obj).get();
                try {
                    ByteBufferUtil.toFile(gifResource.getBuffer().asReadOnlyBuffer(), file);
                    z = true;
                } catch (IOException e) {
                    if (Log.isLoggable("GifEncoder", 5)) {
                    }
                    z = false;
                }
                return z;
        }
    }

    /**
     * SOURCE for every kind, so the original bytes are what gets written.
     */
    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.SOURCE;
    }

    /**
     * Builds the sections in list order: wallpaper, optional recommendations, color, dark mode,
     * themed icon, grid and shape, then an optional loader, accent and color settings group; two
     * boolean resources gate the optional parts.
     */
    @Override
    public ArrayList createSections(FragmentActivity fragmentActivity, LifecycleOwner lifecycleOwner, ThumbnailViewModel thumbnailViewModel, PickerViewModel pickerViewModel, ColorViewModel colorViewModel, SectionHost sectionHost, WallpaperNavigator navigator, SectionCallbacks sectionCallbacks, Bundle bundle) {
        ArrayList arrayList = new ArrayList();
        WallpaperSectionController wallpaperSectionController = new WallpaperSectionController(fragmentActivity, lifecycleOwner, sectionHost, thumbnailViewModel, pickerViewModel, sectionCallbacks, navigator, bundle);
        arrayList.add(wallpaperSectionController);
        if (fragmentActivity.getResources().getBoolean(2131034205)) {
            // The recommendation section receives the wallpaper controller created just above, so
            // that controller must be built first.
            arrayList.add(new RecommendSection(fragmentActivity, lifecycleOwner, thumbnailViewModel, pickerViewModel, sectionCallbacks, wallpaperSectionController));
        }
        setup.ActivitySetup.setUp(fragmentActivity);
        arrayList.add(new ColorSectionController(fragmentActivity, thumbnailViewModel, pickerViewModel, lifecycleOwner, bundle));
        arrayList.add(new DarkModeSectionController(fragmentActivity, lifecycleOwner.getLifecycle()));
        arrayList.add(new com.android.customization.model.themedicon.ThemedIconSectionController(colorViewModel, lifecycleOwner));
        arrayList.add(new GridSectionProvider(GridOptionRepository.getInstance(fragmentActivity), sectionCallbacks));
        arrayList.add(new shape.ShapeSettings(shape.ShapeOptionRepository.getInstance(fragmentActivity), pickerViewModel));
        if (fragmentActivity.getResources().getBoolean(2131034134)) {
            loader.WallpaperLoaderRepository loaderRepository = loader.WallpaperLoaderRepository.getInstance(fragmentActivity);
            arrayList.add(new loader.WallpaperLoaderTask(fragmentActivity, loaderRepository, pickerViewModel, colorViewModel, lifecycleOwner));
            accent.AccentColorRepository accentColorRepository = accent.AccentColorRepository.getInstance(fragmentActivity);
            arrayList.add(new accent.AccentSectionController(fragmentActivity, accentColorRepository, pickerViewModel, colorViewModel, lifecycleOwner));
            accent.AccentColorRepository accentColorRepository2 = accent.AccentColorRepository.getInstance(fragmentActivity);
            // The color settings store is a static instance created from the application context
            // on the first call and reused by later ones.
            if (settings.ColorSettingsStore.instance == null) {
                Context applicationContext = fragmentActivity.getApplicationContext();
                applicationContext.getString(2131952337);
                settings.ColorSettingsStore.instance = new settings.ColorSettingsStore(new ColorSettingsManager(applicationContext, 4));
            }
            arrayList.add(new settings.ColorSettingsSection(fragmentActivity, accentColorRepository2, settings.ColorSettingsStore.instance, pickerViewModel));
        }
        return arrayList;
    }

    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // Passing offset and length makes the retriever read only the asset's range of the
        // underlying file, not the whole file.
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }
}
