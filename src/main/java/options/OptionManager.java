package options;

/**
 * A source of picker options that loads them off the main thread.
 */
public interface OptionManager {
}
