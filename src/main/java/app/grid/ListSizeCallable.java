/*
 * Counts grid options for isAvailable on the repository executor, asking the store with refresh
 * true.
 */
package app.grid;

import java.util.List;
import java.util.concurrent.Callable;

public final class ListSizeCallable implements Callable {

    public final GridOptionRepository repository;

    public ListSizeCallable(GridOptionRepository gridOptionRepository) {
        this.repository = gridOptionRepository;
    }

    @Override
    public final Object call() {
        List gridOptionList = this.repository.optionStore.getOptions(true);
        // A null list counts as 0; the result is boxed to Integer, which isAvailable casts back.
        return gridOptionList == null ? 0 : gridOptionList.size();
    }
}
