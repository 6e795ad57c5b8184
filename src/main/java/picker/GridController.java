package picker;

/**
 * The controller of the grid page's option list.
 */
public final class GridController {
}
