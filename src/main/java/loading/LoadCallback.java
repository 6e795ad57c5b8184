package loading;

/**
 * Receives a loaded text: receiver.LoadCallback under the name that these callers import.
 */
public interface LoadCallback extends receiver.LoadCallback {
}
