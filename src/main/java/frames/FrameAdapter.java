package frames;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The photo frame editor's list of frames.
 */
public abstract class FrameAdapter extends RecyclerView.Adapter {
}
