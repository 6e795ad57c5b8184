package frame;

import java.util.List;

/**
 * A photo frame widget's saved record: its id, its photo files and its value.
 */
public final class FrameRecord {
    public int id;
    public List<String> files;
    public String value;
}
