package particles;

/** One queued burst: where it goes off and the texture it shows. */
public class ParticleData {
    public final float x;
    public final float y;
    public final String path;

    public ParticleData(float x, float y, String path) {
        this.x = x;
        this.y = y;
        this.path = path;
    }
}
