package com.widgetbox.lib.base.bean;

/** A photo slot of a frame: its place and size as parts (0 to 1) of the frame's width and height. */
public class Size {
    public float x;
    public float y;
    public float width;
    public float height;

    public Size(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
