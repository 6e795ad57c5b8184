package com.android.customization.model.decorator;

<<<<<<< HEAD
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

=======
>>>>>>> parent of 503835a (IconDecOption and IconShadowOption are Parcelable through the app's shared creators (ParcelableCreator case 2, ParcelCreator case 2 read them))
/**
 * A decoration laid over icons: the chosen image of a themed-icon entry, its title, and how it is
 * scaled and moved. The app's shared creator (app.listener.ParcelableCreator, case 2) reads it.
 */
<<<<<<< HEAD
public final class IconDecOption implements Parcelable {
=======
public final class IconDecOption {
>>>>>>> parent of 503835a (IconDecOption and IconShadowOption are Parcelable through the app's shared creators (ParcelableCreator case 2, ParcelCreator case 2 read them))
    public IconMarkBean iconMarkBean;
    public String decTitle = "";
    public int index;
    public float decScale = 1f;
    public float offsetX;
    public float offsetY;
}
