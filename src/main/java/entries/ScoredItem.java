package entries;

/** An item ranked by its score. */
public class ScoredItem {
    public final int score;

    public ScoredItem(int score) {
        this.score = score;
    }

    public int score() {
        return score;
    }
}
