package com.welrovan.os14.launcher;

/** The ring that grows around a folder icon while an item is dragged over it. */
public class FolderIcon$FolderRingAnimator {
    public FolderIcon mFolderIcon;

    public FolderIcon$FolderRingAnimator(FolderIcon folderIcon) {
        mFolderIcon = folderIcon;
    }
}
