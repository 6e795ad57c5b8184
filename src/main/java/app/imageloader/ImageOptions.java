package app.imageloader;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.l_2;

import h1.s_2;

import o1.r_2;

/**
 * Every override casts the parent's result back to ImageOptions, so chained calls keep returning
 * this type.
 */
public final class ImageOptions extends w1.g_2 {
    public ImageOptions() {
    }

    public final ImageOptions applyOptions(w1.a_2 options) {
        return (ImageOptions) super.b(options);
    }

    @Override
    public final w1.a_2 A(boolean skipMemoryCache) {
        // The argument is ignored: true is always passed on.
        return (ImageOptions) super.A(true);
    }

    @Override
    public final w1.a_2 D(o1.e_2 transformation) {
        // Goes through B with true instead of the parent's D.
        return (ImageOptions) B(transformation, true);
    }

    @Override
    public final w1.a_2 F() {
        return (ImageOptions) super.F();
    }

    @Override
    public final w1.a_2 b(w1.a_2 options) {
        return (ImageOptions) super.b(options);
    }

    @Override
    public final w1.a_2 c() {
        return (ImageOptions) super.c();
    }

    @Override
    public final Object clone() {
        // The copy is made by e_5, so clone also yields an ImageOptions.
        return (ImageOptions) super.e_5();
    }

    @Override
    public final w1.a_2 d() {
        throw null;
    }

    @Override
    public final w1.a_2 e_5() {
        return (ImageOptions) super.e_5();
    }

    @Override
    public final w1.a_2 f(Class clazz) {
        return (ImageOptions) super.f(clazz);
    }

    @Override
    public final w1.a_2 g(s_2 strategy) {
        return (ImageOptions) super.g(strategy);
    }

    @Override
    public final w1.a_2 i() {
        return (ImageOptions) super.i();
    }

    @Override
    public final w1.a_2 j(r_2 strategy) {
        // The strategy is stored under r_2.f through this class's own x override.
        return (ImageOptions) x(r_2.f, strategy);
    }

    @Override
    public final w1.a_2 k() {
        return (ImageOptions) super.k();
    }

    @Override
    public final w1.a_2 m() {
        // Sets t on this instance and returns it, without calling the parent.
        t = true;
        return this;
    }

    @Override
    public final w1.a_2 n() {
        return (ImageOptions) super.n();
    }

    @Override
    public final w1.a_2 o() {
        return (ImageOptions) super.o();
    }

    @Override
    public final w1.a_2 p() {
        return (ImageOptions) super.p();
    }

    @Override
    public final w1.a_2 r(int width, int height) {
        return (ImageOptions) super.r(width, height);
    }

    @Override
    public final w1.a_2 s() {
        return (ImageOptions) super.s();
    }

    @Override
    public final w1.a_2 t(Drawable drawable) {
        return (ImageOptions) super.t(drawable);
    }

    @Override
    public final w1.a_2 u(l_2 priority) {
        return (ImageOptions) super.u(priority);
    }

    @Override
    public final w1.a_2 x(f1.h option, Object object) {
        return (ImageOptions) super.x(option, object);
    }

    @Override
    public final w1.a_2 y(f1.e_2 signature) {
        return (ImageOptions) super.y(signature);
    }

    @Override
    public final w1.a_2 z(float sizeMultiplier) {
        return (ImageOptions) super.z(sizeMultiplier);
    }
}
