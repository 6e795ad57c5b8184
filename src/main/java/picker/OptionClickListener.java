package picker;

import customization.CustomizationOption;

/**
 * Receives a click on one option of a section.
 */
public interface OptionClickListener {
    void onOptionClick(CustomizationOption option);
}
