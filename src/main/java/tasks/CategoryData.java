package tasks;

import java.util.ArrayList;
import java.util.List;

/** The rows of a wallpaper category list (AdapterItem each), in order. */
public class CategoryData {
    public final List items = new ArrayList();
}
