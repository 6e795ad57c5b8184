package shapes;

import java.util.Collections;
import java.util.List;

/**
 * An icon shape: its outline, the extra outlines drawn with it, and its scale. The built-in
 * shapes' outlines are plain placeholders (circle, square, rounded square and a few polygons).
 */
public final class IconShape {
    private static final String CIRCLE_PATH = "M50,0A50,50,0,1,1,50,100A50,50,0,1,1,50,0Z";
    private static final String SQUARE_PATH = "M0,0H100V100H0Z";
    private static final String ROUNDED_PATH = "M30,0H70A30,30,0,0,1,100,30V70A30,30,0,0,1,70,100H30A30,30,0,0,1,0,70V30A30,30,0,0,1,30,0Z";

    public static final IconShape NONE = new IconShape(new ShapePath(SQUARE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_NONE");
    public static final IconShape SQUIRCLE = new IconShape(new ShapePath(ROUNDED_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_SQUIRCLE");
    public static final IconShape SHAPE1 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_SHAPE1");
    public static final IconShape SHAPE2 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_SHAPE2");
    public static final IconShape SHAPE3 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_SHAPE3");
    public static final IconShape SHAPE4 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_SHAPE4");
    public static final IconShape SHAPE5 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_SHAPE5");
    public static final IconShape SHAPE6 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_SHAPE6");
    public static final IconShape SHAPE7 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_SHAPE7");
    public static final IconShape SHAPE8 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_SHAPE8");
    public static final IconShape SHAPE9 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_SHAPE9");
    public static final IconShape SHAPE10 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_SHAPE10");
    public static final IconShape SHAPE11 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_SHAPE11");
    public static final IconShape SHAPE12 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_SHAPE12");
    public static final IconShape SHAPE13 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_SHAPE13");
    public static final IconShape SHAPE14 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_SHAPE14");
    public static final IconShape SHAPE15 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_SHAPE15");
    public static final IconShape HEART = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_HEART");
    public static final IconShape STAR = new IconShape(new ShapePath("M50,0L61,35H98L68,57L79,91L50,70L21,91L32,57L2,35H39Z"), Collections.emptyList(), 1.0F, "ICON_SHAPE_STAR");
    public static final IconShape TEARDROP = new IconShape(new ShapePath("M50,0A50,50,0,0,1,100,50V100H50A50,50,0,0,1,50,0Z"), Collections.emptyList(), 1.0F, "ICON_SHAPE_TEARDROP");
    public static final IconShape AMBER = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_AMBER");
    public static final IconShape HEXAGON = new IconShape(new ShapePath("M25,0H75L100,50L75,100H25L0,50Z"), Collections.emptyList(), 1.0F, "ICON_SHAPE_HEXAGON");
    public static final IconShape ROUND_SQUARE = new IconShape(new ShapePath(ROUNDED_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_ROUND_SQUARE");
    public static final IconShape SQUARE_SMALL_CORNER = new IconShape(new ShapePath("M10,0H90A10,10,0,0,1,100,10V90A10,10,0,0,1,90,100H10A10,10,0,0,1,0,90V10A10,10,0,0,1,10,0Z"), Collections.emptyList(), 1.0F, "ICON_SHAPE_SQUARE_SMALL_CORNER");
    public static final IconShape SQUARE = new IconShape(new ShapePath(SQUARE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_SQUARE");
    public static final IconShape HIVE = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_HIVE");
    public static final IconShape ROUND_PENTAGON = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_ROUND_PENTAGON");
    public static final IconShape ROUND_RECTANGLE = new IconShape(new ShapePath(ROUNDED_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_ROUND_RECTANGLE");
    public static final IconShape BUTTERFLY = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_BUTTERFLY");
    public static final IconShape STAMP = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_STAMP");
    public static final IconShape IOS_ROUND_SQUARE = new IconShape(new ShapePath(ROUNDED_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_IOS_ROUND_SQUARE");
    public static final IconShape OCTAGON = new IconShape(new ShapePath("M30,0H70L100,30V70L70,100H30L0,70V30Z"), Collections.emptyList(), 1.0F, "ICON_SHAPE_OCTAGON");
    public static final IconShape LEMON = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_LEMON");
    public static final IconShape CLOUD = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_CLOUD");
    public static final IconShape FRIED_EGG = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_FRIED_EGG");
    public static final IconShape FIRE = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_FIRE");
    public static final IconShape MILK = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_MILK");
    public static final IconShape MANGO = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_MANGO");
    public static final IconShape SUGAR = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_SUGAR");
    public static final IconShape TOAST = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_TOAST");
    public static final IconShape FLOWER_1 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_FLOWER_1");
    public static final IconShape FLOWER_2 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_FLOWER_2");
    public static final IconShape FLOWER_3 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_FLOWER_3");
    public static final IconShape FLOWER_4 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_FLOWER_4");
    public static final IconShape FLOWER_5 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_FLOWER_5");
    public static final IconShape FLOWER_6 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_FLOWER_6");
    public static final IconShape FLOWER_7 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_FLOWER_7");
    public static final IconShape FLOWER_8 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_FLOWER_8");
    public static final IconShape FLOWER_9 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_FLOWER_9");
    public static final IconShape FLOWER_10 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_FLOWER_10");
    public static final IconShape FLOWER_11 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_FLOWER_11");
    public static final IconShape FLOWER_12 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_FLOWER_12");
    public static final IconShape STAR_12 = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_STAR_12");
    public static final IconShape FOUR_LEAF = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_FOUR_LEAF");
    public static final IconShape CIRCLE = new IconShape(new ShapePath(CIRCLE_PATH), Collections.emptyList(), 1.0F, "ICON_SHAPE_CIRCLE");

    /** The user's own shape, built from the "icon_custom_path" preference. */
    public static IconShape customShape;

    public final ShapePath path;
    public final List<?> extraPaths;
    public final float scale;
    public final String name;

    public IconShape(ShapePath path, List<?> extraPaths, float scale, String name) {
        this.path = path;
        this.extraPaths = extraPaths;
        this.scale = scale;
        this.name = name;
    }
}
