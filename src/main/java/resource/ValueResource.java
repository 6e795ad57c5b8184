package resource;

import com.bumptech.glide.load.engine.Resource;

/**
 * A decoded value held as an image resource: raw bytes, or an animated drawable that starts
 * playing when recycled images would stop it.
 */
public final class ValueResource implements Resource<Object> {
    public final Object value;

    public ValueResource(byte[] bytes) {
        this.value = bytes;
    }

    public ValueResource(android.graphics.drawable.AnimatedImageDrawable drawable) {
        this.value = drawable;
    }

    @Override
    public Class<Object> getResourceClass() {
        return (Class<Object>) value.getClass();
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public int getSize() {
        return value instanceof byte[] ? ((byte[]) value).length : 1;
    }

    @Override
    public void recycle() {
        if (value instanceof android.graphics.drawable.AnimatedImageDrawable) {
            ((android.graphics.drawable.AnimatedImageDrawable) value).stop();
        }
    }
}
