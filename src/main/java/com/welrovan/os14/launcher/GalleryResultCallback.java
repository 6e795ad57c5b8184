/*
 * Receives the image picked through an activity-result launch and hands its Uri to the gallery
 * widget that the launcher has marked as waiting.
 */
package com.welrovan.os14.launcher;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import gallery.GalleryWidget;

public final class GalleryResultCallback implements ActivityResultCallback {
    public final Launcher launcher;

    public GalleryResultCallback(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        if (Launcher.sBackgroundIconBelow != null) {
        }
        Launcher launcher = this.launcher;
        // A null result leaves the pending widget field as it was.
        if (uri != null) {
            uri.toString();
            GalleryWidget galleryWidget = launcher.osGalleryWidget;
            if (galleryWidget != null) {
                galleryWidget.setImageUri(uri);
                // Clearing the field keeps a later result from being applied to the same widget
                // again.
                launcher.osGalleryWidget = null;
            }
        }
    }
}
