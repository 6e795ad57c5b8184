package com.welrovan.os14.launcher;

/** Opens the overview with the add and edit panel. */
final class Launcher$40 {
    final Launcher this$0;

    Launcher$40(Launcher launcher) {
        this.this$0 = launcher;
    }
}
