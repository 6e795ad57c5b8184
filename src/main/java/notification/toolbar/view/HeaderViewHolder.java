package notification.toolbar.view;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The notification center's header with the media volume bar.
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final Controller controller;
    public SeekBar volumeSeekBar;

    public HeaderViewHolder(View view, Context context) {
        super(view);
        this.controller = new Controller(context);
    }

    /**
     * What the header belongs to.
     */
    public static class Controller {
        public final Context context;

        public Controller(Context context) {
            this.context = context;
        }
    }
}
