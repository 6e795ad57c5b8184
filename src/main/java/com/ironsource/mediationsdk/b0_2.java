package com.ironsource.mediationsdk;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * One of the app's merged lambdas, kept under the name its callers use (not an ironSource class):
 * makes the LiveData of a lazily created view model value.
 */
public final class b0_2 implements Function0 {
    public final int kind;

    public b0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new MutableLiveData();
    }
}
