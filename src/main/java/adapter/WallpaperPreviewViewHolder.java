/*
 * Wraps a frame layout as a list row. It is kept as previewView only when it is a
 * WallpaperPreviewItemView; otherwise previewView stays null.
 */
package adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.view.WallpaperPreviewItemView;

public final class WallpaperPreviewViewHolder extends RecyclerView.ViewHolder {

   public WallpaperPreviewItemView previewView;

   public WallpaperPreviewViewHolder(FrameLayout frameLayout) {
      super(frameLayout);
      if (frameLayout instanceof WallpaperPreviewItemView) {
         this.previewView = (WallpaperPreviewItemView) frameLayout;
      }
   }

}
