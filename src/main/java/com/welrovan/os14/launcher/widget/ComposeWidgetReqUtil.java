package com.welrovan.os14.launcher.widget;

import java.util.ArrayList;
import java.util.Arrays;

/** The compose widgets' built-in image sets, by type name, that the picker lists before the downloaded ones. */
public final class ComposeWidgetReqUtil {
    private ComposeWidgetReqUtil() {
    }

    public static ArrayList<String> getComposeInternalBeans() {
        return new ArrayList<>(Arrays.asList("internal_widget_1", "internal_widget_2"));
    }

    public static ArrayList<String> getXDroidMDInternal2x2Beans() {
        return new ArrayList<>(Arrays.asList("internal_md_widget_1_1"));
    }

    public static ArrayList<String> getXDroidMDInternal4x2Beans() {
        return new ArrayList<>(Arrays.asList("internal_md_widget_1_2"));
    }
}
