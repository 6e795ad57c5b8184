/*
 * Predicate that keeps GridOption items marked current. kind chooses which type target is cast to;
 * both branches return isCurrent, so kind only changes which cast is checked.
 */
package app.grid;

import com.android.customization.model.grid.GridOption;

import java.util.function.Predicate;

public final class OptionPredicate implements Predicate {
    public final Object target;
    public final int kind;

    public OptionPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        GridOption o = (GridOption) obj;
        // kind 0: target is a GridSectionProvider, otherwise a GridController
        switch (kind) {
            case 0:
                ((GridSectionProvider) target).getClass();
                return o.isCurrent;
            default:
                ((picker.GridController) target).getClass();
                return o.isCurrent;
        }
    }
}
