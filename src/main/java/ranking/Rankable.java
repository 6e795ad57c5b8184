package ranking;

/**
 * An item sorted by rank, highest first.
 */
public interface Rankable {
    int getRank();
}
