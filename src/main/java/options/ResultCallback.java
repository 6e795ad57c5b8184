package options;

import java.util.List;

/**
 * Receives loaded options, or an error (with no cause when there were none).
 */
public interface ResultCallback {
    void onResult(List options);

    void onError(Object error);
}
