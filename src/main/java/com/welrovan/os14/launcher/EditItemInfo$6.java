package com.welrovan.os14.launcher;

/** The app chooser's owner on the edit screen. */
final class EditItemInfo$6 {
    final EditItemInfo this$0;

    EditItemInfo$6(EditItemInfo info) {
        this.this$0 = info;
    }
}
