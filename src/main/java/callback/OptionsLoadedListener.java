package callback;

import java.util.List;

/**
 * Gets the clock faces that were loaded, or the error that stopped the load.
 */
public interface OptionsLoadedListener {
    void onClockFacesLoaded(List<Object> options);

    void onError(Throwable throwable);
}
