package notification.toolbar.view;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

import app.clicks.SwitchClickListener;
import calvetia.MultiSeekBarListener;

/**
 * The notification center's header: time, date, an image and the media volume bar. A tap on it
 * closes the center when its adapter (controller) says so.
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final NotificationListAdapter controller;
    public final ConstraintLayout layout;
    public final TextView timeText;
    public final TextView dateText;
    public final ImageView image;
    public final SeekBar volumeSeekBar;

    public HeaderViewHolder(NotificationListAdapter controller, View view) {
        super(view);
        this.controller = controller;
        layout = view.findViewById(R.id.header_layout);
        timeText = view.findViewById(R.id.header_time);
        dateText = view.findViewById(R.id.header_date);
        image = view.findViewById(R.id.header_image);
        volumeSeekBar = view.findViewById(R.id.header_volume);
        AudioManager audioManager = (AudioManager) controller.context.getSystemService(Context.AUDIO_SERVICE);
        volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setOnSeekBarChangeListener(new MultiSeekBarListener(this, 3));
        view.setOnClickListener(new SwitchClickListener(this, 21));
    }
}
