package app.imageloader;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.l_2;
import com.bumptech.glide.u_2;
import com.bumptech.glide.w_2;
import com.bumptech.glide.x_2;

import h1.s_2;

import java.io.File;

import l0.o_2;

import o1.r_2;

/**
 * Every override casts back to ImageRequestBuilder, so chained calls keep this type.
 */
public final class ImageRequestBuilder extends u_2 {
    public ImageRequestBuilder(com.bumptech.glide.c_2 glide, w_2 requestManager, Class clazz, Context context) {
        super(glide, requestManager, clazz, context);
    }

    @Override
    public final w1.a_2 A(boolean skipMemoryCache) {
        return (ImageRequestBuilder) super.A(skipMemoryCache);
    }

    @Override
    public final w1.a_2 D(o1.e_2 transformation) {
        // Goes through B with true, as ImageOptions does, instead of the parent's D.
        return (ImageRequestBuilder) B(transformation, true);
    }

    @Override
    public final w1.a_2 F() {
        return (ImageRequestBuilder) super.F();
    }

    @Override
    public final u_2 G(w1.f listener) {
        return (ImageRequestBuilder) super.G(listener);
    }

    @Override
    public final u_2 H_2(w1.a_2 options) {
        return (ImageRequestBuilder) super.H_2(options);
    }

    @Override
    public final u_2 J_2() {
        return (ImageRequestBuilder) super.J_2();
    }

    @Override
    public final u_2 N(o_2 builder) {
        return (ImageRequestBuilder) super.N(builder);
    }

    @Override
    public final u_2 O(ColorDrawable drawable) {
        return (ImageRequestBuilder) super.O(drawable);
    }

    @Override
    public final u_2 P(Uri uri) {
        // The Uri, File, Object and String overloads all share one path through X, while the
        // resource id goes to the parent's R.
        return (ImageRequestBuilder) X(uri);
    }

    @Override
    public final u_2 Q(File file) {
        return (ImageRequestBuilder) X(file);
    }

    @Override
    public final u_2 R(Integer resourceId) {
        return (ImageRequestBuilder) super.R(resourceId);
    }

    @Override
    public final u_2 V(Object model) {
        return (ImageRequestBuilder) X(model);
    }

    @Override
    public final u_2 W(String str) {
        return (ImageRequestBuilder) X(str);
    }

    @Override
    public final u_2 Z() {
        return (ImageRequestBuilder) super.Z();
    }

    @Override
    public final u_2 a0(x_2 transitionOptions) {
        return (ImageRequestBuilder) super.a0(transitionOptions);
    }

    @Override
    public final w1.a_2 b(w1.a_2 options) {
        // Options merge through H_2, so b and H_2 behave the same.
        return (ImageRequestBuilder) super.H_2(options);
    }

    @Override
    public final Object clone() {
        // clone and e_5 both copy through J_2, so a copy is still an ImageRequestBuilder.
        return (ImageRequestBuilder) super.J_2();
    }

    @Override
    public final w1.a_2 d() {
        return (ImageRequestBuilder) super.d();
    }

    @Override
    public final w1.a_2 e_5() {
        return (ImageRequestBuilder) super.J_2();
    }

    @Override
    public final w1.a_2 f(Class clazz) {
        return (ImageRequestBuilder) super.f(clazz);
    }

    @Override
    public final w1.a_2 g(s_2 strategy) {
        return (ImageRequestBuilder) super.g(strategy);
    }

    @Override
    public final w1.a_2 h() {
        return (ImageRequestBuilder) super.h();
    }

    @Override
    public final w1.a_2 i() {
        return (ImageRequestBuilder) super.i();
    }

    @Override
    public final w1.a_2 j(r_2 strategy) {
        // The strategy is stored under r_2.f through this class's own x override.
        return (ImageRequestBuilder) x(r_2.f, strategy);
    }

    @Override
    public final w1.a_2 k() {
        return (ImageRequestBuilder) super.k();
    }

    @Override
    public final w1.a_2 n() {
        return (ImageRequestBuilder) super.n();
    }

    @Override
    public final w1.a_2 o() {
        return (ImageRequestBuilder) super.o();
    }

    @Override
    public final w1.a_2 p() {
        return (ImageRequestBuilder) super.p();
    }

    @Override
    public final w1.a_2 r(int width, int height) {
        return (ImageRequestBuilder) super.r(width, height);
    }

    @Override
    public final w1.a_2 s() {
        return (ImageRequestBuilder) super.s();
    }

    @Override
    public final w1.a_2 t(Drawable drawable) {
        return (ImageRequestBuilder) super.t(drawable);
    }

    @Override
    public final w1.a_2 u(l_2 priority) {
        return (ImageRequestBuilder) super.u(priority);
    }

    @Override
    public final w1.a_2 x(f1.h option, Object object) {
        return (ImageRequestBuilder) super.x(option, object);
    }

    @Override
    public final w1.a_2 y(f1.e_2 signature) {
        return (ImageRequestBuilder) super.y(signature);
    }

    @Override
    public final w1.a_2 z(float sizeMultiplier) {
        return (ImageRequestBuilder) super.z(sizeMultiplier);
    }
}
