/*
 * View model exposing the grid option saved under "selected_option" in its SavedStateHandle.
 */
package app.grid;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.android.customization.model.grid.GridOption;

public final class SelectedOptionViewModel extends ViewModel {

    public final SavedStateHandle savedStateHandle;

    public SelectedOptionViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    public final GridOption getSelectedOption() {
        // Returns null when nothing is stored under that key.
        return savedStateHandle.get("selected_option");
    }
}
