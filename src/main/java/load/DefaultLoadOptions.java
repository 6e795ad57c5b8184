package load;

/**
 * The load options used when nothing asks for others.
 */
public final class DefaultLoadOptions extends LoadOptions {
    public static final DefaultLoadOptions INSTANCE = new DefaultLoadOptions();
}
