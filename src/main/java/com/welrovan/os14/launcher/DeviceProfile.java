package com.welrovan.os14.launcher;

/** The desktop's grid and dock sizes. */
public class DeviceProfile {
    public float numColumns;
    public float numRows;
    public float numHotseatIcons;

    DeviceProfile(float numColumns, float numRows, float numHotseatIcons) {
        this.numColumns = numColumns;
        this.numRows = numRows;
        this.numHotseatIcons = numHotseatIcons;
    }
}
