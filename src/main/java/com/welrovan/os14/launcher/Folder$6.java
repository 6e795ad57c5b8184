/*
 * Shares one animator listener class among several animations, choosing behavior by the caseId
 * given at construction and casting the untyped target to the type that case expects. End
 * callbacks restore a folder's full alpha and scale, clear a tag when an in/out animator finishes
 * at 0, finish a deferred drop on the drag layer, flag a preview provider's first page, end a
 * launcher state transition, or finish the workspace edit-mode animation. The start callback only
 * acts for case 3, hiding a folder icon's preview background. The caseId and target must be given
 * as a matching pair.
 */
package com.welrovan.os14.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

final class Folder$6 extends AnimatorListenerAdapter {

    /**
     * Picks the branch in both callbacks: 3 acts only on start, 0, 1, 2, 4, 5 and 6 only on end,
     * and every other combination falls to the adapter's default.
     */
    public final int caseId;

    final Object target;

    public Folder$6(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch(caseId) {
            case 0:
                super.onAnimationEnd(animation);
                Folder lFolder = (Folder)target;
                // A folder left partly transparent, e.g. at alpha 0.4, is snapped to alpha 1 and
                // scale 1; an already opaque folder keeps its current scale.
                if (lFolder.getAlpha() < 1f) {
                    lFolder.setAlpha(1f);
                    lFolder.setScaleX(1f);
                    lFolder.setScaleY(1f);
                }
                return;
            case 1:
                ValueAnimator vana = (ValueAnimator) animation;
                float value = ((Float) vana.getAnimatedValue()).floatValue();
                // The tag is cleared only when the animated value ends at exactly 0; ending at any
                // other value, such as 1, leaves it set.
                if (value == 0f) {
                    InterruptibleInOutAnimator lInOutAnim = (InterruptibleInOutAnimator) target;
                    lInOutAnim.setTag(null);
                }
                return;
            case 2:
                DragLayer laDragLayer = (DragLayer)target;
                // The deferred drag end runs only when a drop view is recorded, while the drop
                // view is cleared and the layer redrawn either way.
                if (DragLayer.getDropView(laDragLayer) != null) {
                    DragLayer.getDragController(laDragLayer).onDeferredEndDrag(DragLayer.getDropView(laDragLayer));
                }
                DragLayer.clearDropView(laDragLayer);
                laDragLayer.invalidate();
                break;
            case 4:
                ((FolderPreviewStyleProvider$FolderPreviewStyleGrid2x3Provider) target).isFirstPage = true;
                return;
            case 5:
                Launcher.onStateTransitionEnd(((Launcher$123)target).this$0);
                return;
            case 6:
                Workspace.isStartAnimationTOEditMode = false;
                Workspace laWorkspace = (Workspace)target;
                Workspace.onEditModeAnimationEnd(laWorkspace);
                Launcher launcher = laWorkspace.mLauncher;
                if (launcher != null && launcher.mEditModePagedView != null) {
                    // Exceptions while refreshing the edit-mode apps or section key are swallowed,
                    // so the state check below still runs.
                    try {
                        launcher.mEditModePagedView.setApps(launcher.mDrawerShowApps);
                        laWorkspace.mLauncher.mOverviewEditPanel.updateSectionKey();
                    } catch (Exception e) {

                    }
                }
                // In workspace states 1 and 5, every BubbleTextView on each CellLayout page is
                // invalidated so it redraws; the loop returns once the pages run out.
                if (laWorkspace.mState == 1 || laWorkspace.mState == 5) {
                    int pageIndex = 0;

                    while (true) {
                        if (pageIndex >= laWorkspace.getChildCount()) {
                            return;
                        }

                        View page = laWorkspace.getChildAt(pageIndex);
                        if (page instanceof CellLayout) {
                            ViewGroup children = ((CellLayout)page).getShortcutsAndWidgets();

                            for (int childIndex = 0; childIndex < children.getChildCount(); ++childIndex) {
                                View child = children.getChildAt(childIndex);
                                if (child instanceof BubbleTextView) {
                                    child.invalidate();
                                }
                            }
                        }
                        ++pageIndex;
                    }
                }
                break;
            default:
                super.onAnimationEnd(animation);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (caseId) {
            case 3:
                FolderIcon folderIcon = ((FolderIcon$FolderRingAnimator)target).mFolderIcon;
                // The preview background is hidden only for folders without a custom icon.
                if (folderIcon != null && !folderIcon.mInfo.customIcon && folderIcon.mPreviewBackground != null) {
                    folderIcon.mPreviewBackground.setVisibility(View.INVISIBLE);
                }
                return;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
