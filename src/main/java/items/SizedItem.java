package items;

/** An item placed at a height, which the lists order by. */
public class SizedItem {
    public float y;
}
