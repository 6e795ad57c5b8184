package gridscreen;

import app.controller.SharedController;
import com.android.customization.model.grid.GridOption;
import launcher.clicks.ClockFaceOptionList;

/** A grid chosen in the list is kept as the selection and shown. */
public final class OptionSelectedListener implements ClockFaceOptionList.OptionSelectedListener {
    public final SharedController controller;

    public OptionSelectedListener(SharedController controller) {
        this.controller = controller;
    }

    @Override
    public void onOptionSelected(Object option) {
        GridFragment fragment = (GridFragment) controller.delegate;
        fragment.viewModel.savedStateHandle.set("selected_option", option);
        GridFragment.showOption(fragment, (GridOption) option);
    }
}
