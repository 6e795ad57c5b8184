package feed;

import java.util.ArrayList;

/**
 * Gets the wallpapers and categories that a feed has loaded.
 */
public interface FeedLoadListener {
    void onWallpapersLoaded(ArrayList<Object> wallpapers, ArrayList<Object> categories);
}
