package component;

import android.content.Context;

/**
 * Gives the components that the grid options need.
 */
public interface ComponentProvider {
    ContextComponent getComponent(Context context);
}
