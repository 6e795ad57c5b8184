package com.widgetbox.lib.framewidget;

import android.net.Uri;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One photo frame of the frame widget: where its files are downloaded from, its mask images (one
 * per photo slot), its back image, its sizes, and the photo picked for each slot (Uri.EMPTY while
 * a slot waits for its photo).
 */
public class FrameWidgetBean implements Serializable {
    private String download_url = "";
    private String[] frame_mask = new String[0];
    private String frame_back = "";
    private int[] size = new int[0];
    private final transient HashMap<Integer, Uri> frame_item_crop = new HashMap<>();

    public String getDownload_url() {
        return download_url;
    }

    public String[] getFrame_mask() {
        return frame_mask;
    }

    public String getFrame_back() {
        return frame_back;
    }

    public int[] getSize() {
        return size;
    }

    public HashMap<Integer, Uri> getFrame_item_crop() {
        return frame_item_crop;
    }
}
