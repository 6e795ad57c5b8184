package customization;

/**
 * The platform icons that a colour bundle's preview tints, by drawable name in the android
 * package.
 */
public final class SystemIconNames {
    public static final String[] names = {"ic_menu_call", "ic_menu_camera", "ic_menu_gallery", "ic_menu_search",
            "ic_menu_send", "ic_menu_share", "ic_menu_edit", "ic_menu_info_details"};
}
