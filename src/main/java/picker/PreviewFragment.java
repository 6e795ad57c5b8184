package picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.android.wallpaper.util.WallpaperColorWrap;

/**
 * The picker's preview of the home screen over the wallpaper; its renderer shades the preview
 * after the wallpaper's colours (hint 2: dark text on a light wallpaper, 3: light text).
 */
public class PreviewFragment extends Fragment {
    public WallpaperColorWrap wallpaperColors;
    public final Renderer renderer = new Renderer();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        renderer.view = new FrameLayout(inflater.getContext());
        renderer.render(renderer.previewData);
        return renderer.view;
    }

    /** Draws the preview with the colour hint and the data of the last request. */
    public static final class Renderer {
        public int colorHint = 3;
        public Bundle previewData = new Bundle();
        public View view;

        public void render(Bundle data) {
            previewData = data;
            if (view != null) {
                view.setBackgroundColor(colorHint == 2 ? 0x33000000 : 0x33FFFFFF);
            }
        }
    }
}
