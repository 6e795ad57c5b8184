package com.welrovan.os14.launcher;

/** The launcher whose state transition an animator runs. */
final class Launcher$123 {
    final Launcher this$0;

    Launcher$123(Launcher launcher) {
        this.this$0 = launcher;
    }
}
