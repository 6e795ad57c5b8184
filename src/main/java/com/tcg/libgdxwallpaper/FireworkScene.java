package com.tcg.libgdxwallpaper;

import particles.ParticleEmitter;

/** The firework wallpaper's scene; its emitter draws the rockets over the background. */
public class FireworkScene {
    public final FireworkEmitter emitter = new FireworkEmitter();

    /** The emitter with the background image that the user picked. */
    public static class FireworkEmitter {
        public String backgroundPath;
        public ParticleEmitter particles;

        /** Takes a new background; when reload is set it is read again at the next frame. */
        public void loadBackground(String path, boolean reload) {
            backgroundPath = path;
            if (reload && particles != null) {
                particles.idle = true;
            }
        }
    }
}
