package com.widgetbox.lib.base.bean;

import android.net.Uri;

import java.util.HashMap;

/** One photo frame of the frame widget. frame_item_crop holds the cropped photo of each slot. */
public class FrameWidgetBean {
    public HashMap<Integer, Uri> frame_item_crop = new HashMap<>();

    public HashMap<Integer, Uri> getFrame_item_crop() {
        return frame_item_crop;
    }
}
