package util;

import java.security.MessageDigest;
import java.util.List;

/** Adds a value to a cache key, and takes the options loaded for a picker section. */
public interface RGBLightController {
    void updateDigest(byte[] bytes, Object value, MessageDigest digest);

    void applyOptions(List options);
}
