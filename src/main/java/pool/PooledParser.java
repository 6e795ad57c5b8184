package pool;

/**
 * A header parser kept in a pool between uses; its data and header are cleared when it goes back.
 */
public final class PooledParser {
    public Object data;
    public Object header;
}
