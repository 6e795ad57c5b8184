package ranking;

/** Something that the lists order by rank, highest first. */
public interface Rankable {
    int getRank();
}
