package app.iconedit;

/** An on/off option of the icon editor, shown with a check box. */
public class IconEditOption {
    public boolean checked;
}
