package inject;

/** Hands out an object when it is first needed. */
public interface Provider {
    Object get();
}
