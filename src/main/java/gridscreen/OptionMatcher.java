package gridscreen;

import com.android.customization.model.grid.GridOption;

import java.util.function.Predicate;

/** Matches the option with the same name as the selected one. */
public final class OptionMatcher implements Predicate<Object> {
    public final GridOption selected;

    public OptionMatcher(GridOption selected) {
        this.selected = selected;
    }

    @Override
    public boolean test(Object option) {
        return selected != null && option instanceof GridOption && String.valueOf(((GridOption) option).name).equals(String.valueOf(selected.name));
    }
}
