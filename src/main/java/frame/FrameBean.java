package frame;

import android.net.Uri;

import com.widgetbox.lib.base.bean.Size;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A frame of the frame widget: its download (a zip named after the frame), preview and back
 * images, its span ("2x2" or wider), its photo slots and the cropped photo of each slot.
 */
public class FrameBean implements Serializable {
    public String download_url;
    public String frame_name;
    public String frame_preview;
    public String frame_back;
    public String frame_span;
    public ArrayList<Size> size = new ArrayList<>();
    public HashMap<Integer, Uri> frame_item_crop = new HashMap<>();
}
