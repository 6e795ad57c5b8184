package utils;

import java.util.ArrayList;
import java.util.Arrays;

/** Lists made from arrays. */
public final class CollectionUtils {
    public static <T> ArrayList<T> toArrayList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
