package wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import storage.ThemeStorage;

/**
 * Draws the Wallpaper Wall with OpenGL ES 2.0: one of its images at a time, cropped to fill the
 * surface, and the next one once the interval chosen in the preview screen (interval_times, in ms)
 * has passed or when a switch is requested. After the last image comes the first again.
 */
public final class WallpaperRenderer implements GLSurfaceView.Renderer {

    private static final String VERTEX_SHADER = "attribute vec2 aPosition;\n"
            + "attribute vec2 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = vec4(aPosition, 0.0, 1.0);\n"
            + "  vTexCoord = aTexCoord;\n"
            + "}\n";
    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "uniform sampler2D uTexture;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(uTexture, vTexCoord);\n"
            + "}\n";

    public final Context context;
    /** Set by the view or engine that shows the wall: in preview every tap switches. */
    public volatile boolean previewMode;
    /** A switch to the next image before the interval is up, taken at the next frame. */
    public volatile boolean switchRequested;
    /** The image on screen: its index in the wall's list and its path; -1 and null for none. */
    public int index = -1;
    public String currentPath;
    /** When the image on screen was chosen, on SystemClock.elapsedRealtime(); 0 before the first. */
    public long shownAt;

    private int program;
    private int texture;
    private boolean textureLoaded;
    private int width;
    private int height;
    private int imageWidth;
    private int imageHeight;
    private final FloatBuffer quad = ByteBuffer.allocateDirect(16 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();

    public WallpaperRenderer(Context context) {
        this.context = context;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compileShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        texture = textures[0];
        // A new context has none of the old one's textures.
        textureLoaded = false;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        long now = SystemClock.elapsedRealtime();
        if (shownAt == 0 || switchRequested || intervalPassed(now)) {
            switchRequested = false;
            showNext(now);
        }
        if (!textureLoaded && currentPath != null) {
            textureLoaded = loadTexture(currentPath);
        }
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (textureLoaded) {
            drawImage();
        }
    }

    /** Whether the image on screen has had its interval; an interval of -1 switches on taps only. */
    public boolean intervalPassed(long now) {
        long interval = context.getSharedPreferences("wallpaper_wall_prefs", 0).getLong("interval_times", 600000L);
        return interval > 0 && now - shownAt >= interval;
    }

    /** Chooses the image after the one on screen from the wall's images as they are now. */
    public void showNext(long now) {
        List<String> images = ThemeStorage.loadWallpapers(context);
        shownAt = now;
        textureLoaded = false;
        if (images.isEmpty()) {
            index = -1;
            currentPath = null;
            return;
        }
        index = (index + 1) % images.size();
        currentPath = images.get(index);
    }

    private boolean loadTexture(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Halve while the image stays at least as large as the surface.
        int sampleSize = 1;
        while (width > 0 && height > 0
                && options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return false;
        }
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        bitmap.recycle();
        return true;
    }

    /** A quad over the whole surface; the texture is cut to the surface's aspect ratio (centre crop). */
    private void drawImage() {
        float u = 0f;
        float v = 0f;
        if (width > 0 && height > 0 && imageWidth > 0 && imageHeight > 0) {
            float surfaceRatio = (float) width / height;
            float imageRatio = (float) imageWidth / imageHeight;
            if (imageRatio > surfaceRatio) {
                u = (1f - surfaceRatio / imageRatio) / 2f;
            } else {
                v = (1f - imageRatio / surfaceRatio) / 2f;
            }
        }
        // x, y, u, v per corner; the bitmap's first row is at v = 0, the top of the surface.
        quad.clear();
        quad.put(new float[]{-1f, -1f, u, 1f - v, 1f, -1f, 1f - u, 1f - v, -1f, 1f, u, v, 1f, 1f, 1f - u, v});
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        quad.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(position);
        quad.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
