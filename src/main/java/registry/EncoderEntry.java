package registry;

import com.bumptech.glide.load.Encoder;

/**
 * An encoder registered for a class of data (ActionDispatcher type 25 keeps them in order).
 */
public final class EncoderEntry {
    public final Class<?> dataClass;
    public final Encoder<?> encoder;

    public EncoderEntry(Class<?> dataClass, Encoder<?> encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
