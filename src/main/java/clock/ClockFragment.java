package clock;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import launcher.clicks.ClockFaceOptionList;
import model.CustomizationOption;

/**
 * The clock face picker: the loaded faces in a list, the one in use selected, and its preview.
 */
public class ClockFragment extends Fragment {
    public ContentLoadingProgressBar loadingView;
    public RecyclerView optionsView;
    public ClockFaceOptionList optionsList;
    public Object clockManager;
    public CustomizationOption selectedOption;
    public View contentView;
    public View errorView;
    public View previewView;

    /** Marks the selected face in the list and shows its name on the preview. */
    public static void refreshPreview(ClockFragment fragment) {
        if (fragment.optionsList != null) {
            fragment.optionsList.selectedOption = fragment.selectedOption;
        }
        if (fragment.previewView != null) {
            fragment.previewView.setContentDescription(String.valueOf(fragment.selectedOption));
        }
    }
}
