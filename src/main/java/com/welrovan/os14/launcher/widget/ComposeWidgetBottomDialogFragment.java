package com.welrovan.os14.launcher.widget;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The picker of a compose widget's image set, shown from the widget. */
public class ComposeWidgetBottomDialogFragment extends BottomSheetDialogFragment {
    private final ComposeWidgetView mComposeWidgetView;

    public ComposeWidgetBottomDialogFragment(ComposeWidgetView view) {
        mComposeWidgetView = view;
    }

    public ComposeWidgetView getComposeWidgetView() {
        return mComposeWidgetView;
    }
}
