package bottomsheet;

/** The actions of the picker's bottom bar. */
public enum BottomSheetItem {
    APPLY
}
