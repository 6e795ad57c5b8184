package com.welrovan.os14.launcher;

/** Marks the listener of the parallel-space tips dialog's go button. */
public interface ParallelSpaceTipsDialog$OnGoButtonOnclickListener {
}
