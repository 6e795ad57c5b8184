package rahmen;

import java.util.ArrayList;
import java.util.List;

/** One frame ("Rahmen") widget: its id and the files of its framed photos (in the app's files). */
public final class RahmenInfo {
    public final int id;
    public List<String> photoNames = new ArrayList<>();

    public RahmenInfo(int id) {
        this.id = id;
    }
}
