package gridscreen;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.grid.SelectedOptionViewModel;
import com.android.customization.model.grid.GridOption;
import launcher.clicks.ClockFaceOptionList;

/**
 * The launcher grid screen: the grid options (SharedController fills them in once loaded, or
 * shows the error view), the chosen one previewed, and the bottom action bar.
 */
public class GridFragment extends Fragment {
    public ContentLoadingProgressBar loadingIndicator;
    public View contentView;
    public View errorView;
    public ClockFaceOptionList optionList;
    public RecyclerView optionContainer;
    public RecyclerView optionsView;
    public SelectedOptionViewModel viewModel;
    public com.android.wallpaper.widget.BottomActionBar bottomActionBar;
    public TextView previewTitle;

    /** Previews the option. */
    public static void showOption(GridFragment fragment, GridOption option) {
        if (fragment.previewTitle != null && option != null) {
            fragment.previewTitle.setText(String.valueOf(option.name));
        }
    }
}
