/*
 * View model holding a LoadState live value, set to UNKNOWN at construction, and a selectedIndex
 * that StateChangeObserver puts into its error dialog.
 */
package wallpaper.picker.source;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LoadStateViewModel extends ViewModel {
    public final MutableLiveData loadState = new MutableLiveData();
    public int selectedIndex;

    public LoadStateViewModel() {
        this.loadState.setValue(LoadState.UNKNOWN);
    }
}
