package shapes;

/** An icon shape; NONE keeps icons as they are. */
public class IconShape {
    public static final IconShape NONE = new IconShape();
}
