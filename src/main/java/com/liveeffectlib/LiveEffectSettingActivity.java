package com.liveeffectlib;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The live effect's settings: the strength of the effect on its view.
 */
public class LiveEffectSettingActivity extends AppCompatActivity {
    public int effectParam;
    public EffectView liveEffectView;

    /**
     * The view that shows the live effect.
     */
    public static class EffectView {
        public final Effect effect = new Effect();

        public Effect getLiveEffect() {
            return effect;
        }
    }

    /**
     * A live effect and its strength.
     */
    public static class Effect {
        public int param;
    }
}
