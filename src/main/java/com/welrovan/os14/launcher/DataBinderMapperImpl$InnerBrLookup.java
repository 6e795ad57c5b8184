package com.welrovan.os14.launcher;

import android.util.SparseArray;

/**
 * Holds the binding-variable names by id used by convertBrIdToString. The module's layouts declare
 * no variables, so it holds only the id 0 that stands for all of them.
 */
abstract class DataBinderMapperImpl$InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
}
