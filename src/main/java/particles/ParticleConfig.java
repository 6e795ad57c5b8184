package particles;

/** The firework wallpaper's settings; once stopped, new particle data is dropped. */
public class ParticleConfig {
    public boolean stopped;
}
