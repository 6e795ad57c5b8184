/*
 * Caches the thumbnail and title views of an image-and-text category row. Both ids must exist in
 * the inflated layout, or findViewById leaves the field null.
 */
package app.wallpaper.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

public final class ImageTextViewHolder extends RecyclerView.ViewHolder {

    public final ImageView thumbnail;
    public final TextView title;

    public ImageTextViewHolder(View view) {
        super(view);
        thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        title = (TextView) view.findViewById(R.id.title);
    }
}
