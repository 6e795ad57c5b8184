package launcher.theme;

import java.util.ArrayList;

/**
 * Gets the live wallpapers and their categories once they are loaded, or again when they are
 * updated, and is told when the load is cancelled.
 */
public interface ItemClickListener {
    void onCategoriesLoaded(ArrayList<Object> wallpapers, ArrayList<Object> categories);

    void onCategoriesUpdated(ArrayList<Object> wallpapers, ArrayList<Object> categories);

    void onCancel();
}
