package particles;

/** A burst effect to play: its texture, lifetime in ms, flight duration in s and tap position. */
public class ParticleSpec {
    public String path;
    public int lifetime;
    public float duration;
    public int[] position;
}
