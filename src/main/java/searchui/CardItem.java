package searchui;

/** One card of the search page as the card manager lists it: its key, its title and whether it shows. */
public final class CardItem {
    public final String key;
    public final String title;
    public boolean enabled;

    public CardItem(String key, String title, boolean enabled) {
        this.key = key;
        this.title = title;
        this.enabled = enabled;
    }
}
