package l0;

import android.content.Context;
import android.graphics.Point;

/** Gives the display's size in pixels and the context to read wallpapers with. */
public interface SizeProvider {
    Point getDisplaySize();

    Context getContext();
}
