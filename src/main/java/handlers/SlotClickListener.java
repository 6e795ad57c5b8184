package handlers;

import android.view.View;

import frame.FramePreviewView;

/** A tap on a frame's photo slot (mode 1: in the preview) opens the slot for a new photo. */
public class SlotClickListener implements View.OnClickListener {
    public final int slot;
    public final int mode;
    public final FramePreviewView preview;

    public SlotClickListener(int slot, int mode, FramePreviewView preview) {
        this.slot = slot;
        this.mode = mode;
        this.preview = preview;
    }

    @Override
    public void onClick(View view) {
        preview.bean.frame_item_crop.remove(slot);
        preview.photoView.performClick();
    }
}
