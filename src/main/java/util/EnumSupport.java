package util;

import java.util.ArrayList;
import java.util.List;

/** The ordinals 1 to count of an enum's entries, as the rotations are numbered. */
public final class EnumSupport {
    private EnumSupport() {
    }

    public static List<Integer> ordinals(int count) {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            list.add(i);
        }
        return list;
    }
}
