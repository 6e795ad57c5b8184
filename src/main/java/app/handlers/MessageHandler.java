/*
 * One Handler class serves six roles, selected by kind: it dims the parent window of a
 * NewThemeTabActivity (0), responds to messages for an image selector (1) or a video selector (2),
 * forwards to another Handler while dropping BadTokenException (3), and refreshes a control-center
 * media seek bar (4). Any other kind drives a BaseRecyclerViewScrubber's section label and page
 * jumps. The kind also fixes the class of target, which each branch casts. sendMessageAtTime also
 * removes queued messages with the same what when kind is 5.
 */
package app.handlers;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.VideoSelectorActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.select.view.BaseRecyclerViewScrubber;
import com.welrovan.theme.store.NewThemeTabActivity;

import java.util.ArrayList;

import sections.SectionSource;

public final class MessageHandler extends Handler {

    /**
     * Fixed at construction: the Handler constructor always uses 3, and the other constructor
     * takes the value from the caller.
     */
    public final int kind;
    public final Object target;

    public MessageHandler(Handler handler) {
        this.kind = 3;
        this.target = handler;
    }

    public MessageHandler(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (kind) {
            case 0:
                if (message.what == 1) {
                    NewThemeTabActivity activity = (NewThemeTabActivity) target;
                    WindowManager.LayoutParams lp = activity.getParent().getWindow().getAttributes();
                    // The Float in message.obj becomes the parent window's alpha, and
                    // FLAG_DIM_BEHIND is added before the attributes are applied.
                    lp.alpha = (Float) message.obj;
                    activity.getParent().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getParent().getWindow().setAttributes(lp);
                }
                break;
            case 1: {
                super.handleMessage(message);
                ImageSelectorActivity activity = (ImageSelectorActivity) target;
                // what 0 resets the counter text to 0 of maxSelectCount, but only when a non-null
                // selection is empty.
                if (message.what == 0) {
                    ArrayList selected = activity.selectedImages;
                    if (selected != null && selected.size() == 0) {
                        activity.countView.setText(activity.getResources().getString(
                                2131952462, 0, activity.maxSelectCount));
                    }
                } else if (message.what == 1) {
                    // what 1 scrolls to the last item; Math.max keeps the position at 0 for an
                    // empty adapter instead of -1.
                    activity.recyclerView.scrollToPosition(
                            Math.max(0, activity.imageAdapter.getItemCount() - 1));
                }
                break;
            }
            case 2: {
                super.handleMessage(message);
                VideoSelectorActivity activity = (VideoSelectorActivity) target;
                if (message.what == 0) {
                    if (activity.selectedVideos != null && activity.selectedVideos.size() == 0) {
                        activity.getClass();
                        activity.getResources().getString(
                                2131952463, 0, activity.maxSelectCount);
                        throw null;
                    }
                } else if (message.what == 1) {
                    ArrayList videos = VideoSelectorActivity.videoList;
                    activity.getClass();
                    throw null;
                }
                break;
            }
            case 3:
                // BadTokenException is thrown when a window is added with a token that is no
                // longer valid, such as one from a finished activity; catching it keeps the
                // message loop running.
                try {
                    ((Handler) target).handleMessage(message);
                } catch (WindowManager.BadTokenException ex) {
                    // ignore
                }
                break;
            case 4:
                if (message.what == 0) {
                    ControlCenterPanel panel = (ControlCenterPanel) target;
                    // The method returns early unless the music panel is visible, a remote
                    // controller exists, duration is positive, progress updates are enabled and
                    // the position is not negative.
                    if (panel.musicPanel.getVisibility() != View.VISIBLE
                            || panel.remoteController == null)
                        return;
                    if (panel.duration == null || panel.duration <= 0)
                        return;

                    long currPos = panel.remoteController.getEstimatedMediaPosition();
                    if (!panel.progressEnabled || currPos < 0)
                        return;

                    // Maps the position onto a 0 to 255 seek bar scale. Example: position 30000 of
                    // duration 120000 gives 255 * 30000 / 120000 = 63 after integer division;
                    // multiplying before dividing keeps the precision.
                    panel.mediaSeekBar.setProgress((int)(255 * currPos / panel.duration));
                    String timeStr = "";
                    // A position of exactly 0 shows --:-- instead of a formatted time.
                    if (currPos > 0) {
                        timeStr = ControlCenterPanel.formatTime(currPos);
                    } else {
                        timeStr = "--:--";
                    }
                    panel.positionText.setText(timeStr);
                }
                break;
            default: {
                BaseRecyclerViewScrubber scrubber = (BaseRecyclerViewScrubber) target;
                if (message.what == 1001) {
                    // move the label to the touched section
                    int index = message.arg1;
                    // For what 1001, arg1 is the touched index, arg2 is the bar length and obj is
                    // an Integer passed to resolveSection.
                    int length = message.arg2;
                    int textResId = (Integer) message.obj;
                    if (scrubber.indicatorView != null) {
                        int section = scrubber.sectionHelper.resolveSection(textResId, index);
                        String text = scrubber.sectionHelper.getSectionName(section);
                        // The default spot spaces sections evenly: length 500, index 3 and 10
                        // sections give 1500 / 10 = 150.
                        float pos = (float) (length * index) / scrubber.sectionHelper.getSectionCount();
                        // When the helper has a source, the stored offset for index replaces the
                        // even spacing; an index past the offsets array puts the label at 0.
                        if ((SectionSource) scrubber.sectionHelper.source != null) {
                            float[] offsets = scrubber.sectionBar.sectionOffsets;
                            pos = offsets != null && index < offsets.length ? offsets[index] : 0.0F;
                        }
                        // Centres the label on pos by subtracting half its measured width, and
                        // integer division drops the odd pixel: pos 150 with width 41 gives 150 -
                        // 20 = 130.
                        float translationX = pos - scrubber.indicatorView.getMeasuredWidth() / 2;
                        scrubber.indicatorView.setTranslationX(translationX);
                        scrubber.indicatorView.setText(text);
                    }
                } else if (message.what == 1000) {
                    // jump to the page of the touched section
                    int position = message.arg1;
                    // In paged mode the section range for the target page is computed and the
                    // pager snaps to that page; otherwise the recycler view scrolls instead.
                    if (scrubber.pagedView != null) {
                        int next = position + 1;
                        // An index on or past the last section is clamped to the last one.
                        if (next < scrubber.sectionHelper.getSectionCount()) {
                            scrubber.sectionHelper.getSectionName(position);
                            scrubber.sectionHelper.getSectionName(next);
                        } else {
                            position = scrubber.sectionHelper.getSectionCount() - 1;
                            scrubber.sectionHelper.getSectionName(position);
                            scrubber.sectionHelper.getSectionName(position);
                        }
                        // Every section name looked up here needs an entry in sectionPositions,
                        // because the Integer is unboxed.
                        int targetPos = (Integer) scrubber.sectionPositions.get(
                                scrubber.sectionHelper.getSectionName(position));
                        // last section that is on the same page
                        int end = position;
                        // Walks end forward until a section whose item lies on another page, then
                        // steps back one, and also stops at the last section. Example: with
                        // itemsPerPage 20 and sections at items 45, 50 and 61 starting from index
                        // 0, 61 falls on page 3 rather than page 2, so end stops at index 1.
                        while (true) {
                            Integer locatePos = (Integer) scrubber.sectionPositions.get(
                                    scrubber.sectionHelper.getSectionName(end));
                            if (locatePos != null
                                    && locatePos / scrubber.itemsPerPage != targetPos / scrubber.itemsPerPage) {
                                end--;
                                break;
                            }
                            if (end == scrubber.sectionHelper.getSectionCount() - 1) {
                                break;
                            }
                            end++;
                        }
                        // first section that is on the same page
                        while (true) {
                            Integer locatePos = (Integer) scrubber.sectionPositions.get(
                                    scrubber.sectionHelper.getSectionName(position));
                            Integer nextPos;
                            // The next section's position is read only while two or more sections
                            // follow position, so nextPos stays null for the last two sections.
                            if (position < scrubber.sectionHelper.getSectionCount() - 2) {
                                nextPos = (Integer) scrubber.sectionPositions.get(
                                        scrubber.sectionHelper.getSectionName(position + 1));
                            } else {
                                nextPos = null;
                            }
                            // Moves position back while its section is on the target page or has
                            // no recorded position, stopping at 0.
                            if (position >= 0 && (locatePos == null
                                    || locatePos / scrubber.itemsPerPage == targetPos / scrubber.itemsPerPage)) {
                                if (position == 0) {
                                    break;
                                }
                                position--;
                                continue;
                            }
                            // After stepping onto a section from an earlier page, the walk moves
                            // forward one when position is negative or when the following section
                            // starts exactly at a page boundary.
                            if (position < 0 || nextPos != null && nextPos % scrubber.itemsPerPage == 0) {
                                position++;
                            }
                            break;
                        }
                        scrubber.setSectionRange(position, end);
                        // The page index is the item position divided by itemsPerPage, for example
                        // 45 / 20 = page 2.
                        scrubber.pagedView.snapToPageImmediately(targetPos / scrubber.itemsPerPage);
                        return;
                    }
                    if (scrubber.recyclerView != null) {
                        int targetPos = (Integer) scrubber.sectionPositions.get(
                                scrubber.sectionHelper.getSectionName(position));
                        // A negative target position is not scrolled to.
                        if (targetPos >= 0) scrubber.recyclerView.scrollToPosition(targetPos);
                    }
                } else {
                    // Any other what falls back to the default Handler behaviour.
                    super.handleMessage(message);
                }
                break;
            }
        }
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        switch (kind) {
            // Kind 5 removes every queued message with the same what before queueing this one, so
            // rapid sends collapse into the latest message.
            case 5:
                if (msg == null) {
                    throw new IllegalArgumentException("'msg' cannot be null!");
                }

                // drop a pending message of the same type before queueing this one
                if (hasMessages(msg.what)) {
                    removeMessages(msg.what);
                }

                return super.sendMessageAtTime(msg, uptimeMillis);
            default:
                return super.sendMessageAtTime(msg, uptimeMillis);
        }
    }
}
