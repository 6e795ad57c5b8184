package palette;

import com.google.android.material.color.utilities.Hct;

/**
 * Gives a colour a score from its hue.
 */
public interface HueScorer {
    double computeScore(Hct hct);
}
