package com.welrovan.os14.launcher.folder;

/**
 * A background picture of a super folder.
 */
public class SuperFolderBgItem {
    public String filePath;
    /** Where the picture is downloaded from. */
    public String download_url;
}
