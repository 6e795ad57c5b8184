package app.render;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

/**
 * Renders a video with an effect: prepare makes the external texture that the video player draws
 * into (surface), on the current EGL context; the view and video sizes place it.
 */
public class EffectRenderer {
    public final Object controller;
    public SurfaceSize viewSize;
    public SurfaceSize videoSize;
    public SurfaceTexture surfaceTexture;
    public volatile Surface surface;
    public int textureId;

    public EffectRenderer(Object controller) {
        this.controller = controller;
    }

    public void prepare() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setDefaultBufferSize(videoSize.width, videoSize.height);
        GLES20.glViewport(0, 0, viewSize.width, viewSize.height);
        surface = new Surface(surfaceTexture);
    }
}
