/*
 * Adds nothing to PagerSnapHelper; a RecyclerView using it snaps one item per fling.
 */
package app.handlers;

import androidx.recyclerview.widget.PagerSnapHelper;

public final class PageSnapHelper extends PagerSnapHelper {
}
