package liveeffect;

/** One layer of a live-effect renderer. */
public final class RenderItem {
    public final RenderEffect effect;

    public RenderItem(RenderEffect effect) {
        this.effect = effect;
    }
}
