package app.iconedit;

/** A page of the icon settings that the wallpaper section opens. */
public class IconSettingsPage extends ToolbarFragment {
}
