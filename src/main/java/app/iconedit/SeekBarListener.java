/*
 * Callbacks for slider start, movement and stop, each passing a float value.
 */
package app.iconedit;

public interface SeekBarListener {
    void onStart2(float brightness);

    void onProgress(float progress);

    void onStop2(float brightnessProgress);
}
