package com.liveeffectlib;

/** A live effect that the effect views can show, by name. */
public class LiveEffectItem {
    public String name;

    public LiveEffectItem(String name) {
        this.name = name;
    }
}
