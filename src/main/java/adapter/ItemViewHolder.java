/*
 * Caches the container, title and image views of one list row. They are looked up by id once, when
 * the holder is created, so binding need not search the view tree again.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final RelativeLayout container;
   public final ImageView imageView;
   public final TextView titleView;

   public ItemViewHolder(View view) {
      super(view);
      this.container = view.findViewById(R.id.container);
      this.titleView = view.findViewById(R.id.item_title);
      this.imageView = view.findViewById(R.id.item_image);
   }
}
