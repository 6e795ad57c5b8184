package widgetcolor;

import java.util.Arrays;
import java.util.List;

/** The colour palettes a built-in widget can take: background, then text. */
public final class WidgetColors {
    public static final List<Integer[]> colorList = Arrays.asList(
            new Integer[] {0xFFFFFFFF, 0xFF000000},
            new Integer[] {0xFF1C1C1E, 0xFFFFFFFF},
            new Integer[] {0xFF3F6FB5, 0xFFFFFFFF},
            new Integer[] {0xFFFF9500, 0xFFFFFFFF});

    private WidgetColors() {
    }
}
