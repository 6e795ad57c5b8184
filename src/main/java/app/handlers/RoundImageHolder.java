/*
 * Holds a grid item's rounded image view, found by its id when the holder is created.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;
import com.liveeffectlib.views.RoundImageView;

public final class RoundImageHolder extends RecyclerView.ViewHolder {
    public final RoundImageView image;

    public RoundImageHolder(View view) {
        super(view);
        image = (RoundImageView) view.findViewById(R.id.image);
        ImageView imageView = (ImageView) view.findViewById(R.id.add);
    }
}
