package clock;

import app.listener.ListenerHub;
import launcher.clicks.ClockFaceOptionList;
import model.CustomizationOption;

/**
 * Makes the clock face the user taps the selected one and shows it.
 */
public final class ClockOptionListener implements ClockFaceOptionList.OptionSelectedListener {
    public final ListenerHub hub;

    public ClockOptionListener(ListenerHub hub) {
        this.hub = hub;
    }

    @Override
    public void onOptionSelected(Object option) {
        ClockFragment fragment = (ClockFragment) hub.target;
        fragment.selectedOption = (CustomizationOption) option;
        ClockFragment.refreshPreview(fragment);
    }
}
