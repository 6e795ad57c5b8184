/*
 * Caches the title view of a text-only category row, found once by id, so that binding only has to
 * set its text.
 */
package app.wallpaper.category;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;

    public TextViewHolder(View view) {
        super(view);
        title = (TextView) view.findViewById(R.id.title);
    }
}
