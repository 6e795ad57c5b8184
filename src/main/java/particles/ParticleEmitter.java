package particles;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.ArrayList;
import java.util.List;

/**
 * The firework wallpaper's scene: rockets (rocketTextures) fly from the bottom centre to a tap and
 * burst (burstTexture) on its stage; MultiActionRunnable kind 7 launches one and queues its
 * effect, ContextActionRunnable queues plain particle data unless the config is stopped.
 */
public class ParticleEmitter {
    public final Stage stage;
    public ParticleConfig config;
    public final List<ParticleData> pendingData = new ArrayList<>();
    public final List<ParticleSpec> effects = new ArrayList<>();
    public final ArrayList<Texture> rocketTextures = new ArrayList<>();
    public Texture burstTexture;
    public boolean paused;
    public boolean idle = true;
    /** Rocket speed in pixels per second. */
    public double speed = 1200.0d;
    /** A folder of own burst images b1.png to b5.png, or empty for the bundled ones. */
    public String assetDir;

    public ParticleEmitter(Stage stage) {
        this.stage = stage;
    }
}
