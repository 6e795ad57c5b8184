package app.pool;

/**
 * An object that a pool (DelegatingHolder kind 15) hands out and takes back for reuse.
 */
public final class PoolEntry {
}
