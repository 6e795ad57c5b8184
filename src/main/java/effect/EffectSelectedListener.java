package effect;

import com.liveeffectlib.LiveEffectItem;

/**
 * Told when the user picks another live effect.
 */
public interface EffectSelectedListener {
    void onEffectChanged(LiveEffectItem item);
}
