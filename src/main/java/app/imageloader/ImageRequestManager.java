package app.imageloader;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.manager.o_2;
import com.bumptech.glide.u_2;
import com.bumptech.glide.w_2;

import java.io.File;

public final class ImageRequestManager extends w_2 {
    public ImageRequestManager(com.bumptech.glide.c_2 glide, com.bumptech.glide.manager.g_2 lifecycle, o_2 rmTreeNode, Context context) {
        super(glide, lifecycle, rmTreeNode, context);
    }

    @Override
    public final u_2 a(Class resourceClass) {
        // Every builder this manager hands out is created here, so all load methods return
        // ImageRequestBuilder.
        return new ImageRequestBuilder(a, this, resourceClass, b);
    }

    @Override
    public final u_2 b() {
        return (ImageRequestBuilder) super.b();
    }

    @Override
    public final u_2 c() {
        // Starts a request for a Drawable through a, so it gets the same builder type.
        return (ImageRequestBuilder) a(Drawable.class);
    }

    @Override
    public final u_2 e(ColorDrawable color) {
        return (ImageRequestBuilder) super.e(color);
    }

    @Override
    public final u_2 f(Uri uri) {
        return (ImageRequestBuilder) super.f(uri);
    }

    @Override
    public final u_2 g(File file) {
        return (ImageRequestBuilder) super.g(file);
    }

    @Override
    public final u_2 h(Comparable model) {
        return (ImageRequestBuilder) super.h(model);
    }

    @Override
    public final u_2 i(Integer resourceId) {
        return (ImageRequestBuilder) super.i(resourceId);
    }

    @Override
    public final u_2 j(String str) {
        return (ImageRequestBuilder) super.j(str);
    }

    @Override
    public final w_2 n(w1.g_2 requestOptions) {
        // The parent call is made while holding this manager's lock, and the manager is returned
        // for chaining.
        synchronized (this) {
            super.n(requestOptions);
        }
        return this;
    }

    // Wraps plain options in ImageOptions before handing them on.
    @Override
    public final void o(w1.g_2 options) {
        // Options that are already ImageOptions pass through unchanged, so they are not wrapped
        // twice.
        super.o(!(options instanceof ImageOptions)
                ? new ImageOptions().applyOptions(options)
                : options
        );
    }
}
