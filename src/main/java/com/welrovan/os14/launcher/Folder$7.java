/*
 * Runnable bound to a folder: case 0 sets its layer type to 0, and every other case calls
 * completeRunnable(false).
 */
package com.welrovan.os14.launcher;

final class Folder$7 implements Runnable {
    public final int caseId;
    final Folder folder;

    public Folder$7(Folder folder, int casaId) {
        this.caseId = casaId;
        this.folder = folder;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                folder.setLayerType(0, null);
                break;
            default:
                folder.completeRunnable(false);
                break;
        }
    }
}
