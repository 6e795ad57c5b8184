package bottomsheet;

/** The actions of the picker's bottom action bar, one view each. */
public enum BottomSheetItem {
    ROTATION,
    DELETE,
    INFORMATION,
    EDIT,
    CUSTOMIZE,
    DOWNLOAD,
    PROGRESS,
    APPLY,
    APPLY_TEXT
}
