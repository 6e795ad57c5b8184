package com.welrovan.os14.launcher;

/** A folder on the home screen. */
public class FolderInfo {

    /** Id of the workspace screen that holds the folder. */
    public long screenId;
}
