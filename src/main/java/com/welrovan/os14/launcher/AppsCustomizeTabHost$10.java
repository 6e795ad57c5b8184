package com.welrovan.os14.launcher;

/** The drawer's icon-background preference listener: the drawer and the style chosen before. */
final class AppsCustomizeTabHost$10 {
    final AppsCustomizeTabHost this$0;
    final String val$styleBefore;

    AppsCustomizeTabHost$10(AppsCustomizeTabHost host, String styleBefore) {
        this.this$0 = host;
        this.val$styleBefore = styleBefore;
    }
}
