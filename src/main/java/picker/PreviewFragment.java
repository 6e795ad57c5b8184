package picker;

import androidx.fragment.app.Fragment;

/** The page that previews a wallpaper or style before it is applied. */
public class PreviewFragment extends Fragment {
}
