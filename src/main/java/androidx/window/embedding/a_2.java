package androidx.window.embedding;

/**
 * The app's window-layout callback type, kept under the name its callers use (not a WindowManager
 * class).
 */
public interface a_2 {
}
