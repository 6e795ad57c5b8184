package iconpreview;

/**
 * The icon preview option chosen on the icon preview section.
 */
public final class IconPreviewModel {
    public Object selectedOption;
}
