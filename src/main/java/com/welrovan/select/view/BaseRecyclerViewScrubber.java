package com.welrovan.select.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sections.SectionSource;

/**
 * The letter bar beside a list of apps: touching a section moves the indicator label there and
 * jumps the list (recyclerView) or the paged grid (pagedView, itemsPerPage a page) to the
 * section's first item; the sections on the shown page are marked as the section range.
 */
public class BaseRecyclerViewScrubber extends LinearLayout {
    public TextView indicatorView;
    public final SectionHelper sectionHelper = new SectionHelper();
    public final SectionBar sectionBar;
    public PagedView pagedView;
    public RecyclerView recyclerView;
    public final HashMap<String, Integer> sectionPositions = new HashMap<>();
    public int itemsPerPage = 1;
    public int rangeStart;
    public int rangeEnd;

    public BaseRecyclerViewScrubber(Context context, AttributeSet attrs) {
        super(context, attrs);
        sectionBar = new SectionBar(context);
    }

    public void setSectionRange(int start, int end) {
        rangeStart = start;
        rangeEnd = end;
        sectionBar.invalidate();
    }

    /** The sections' names, in order. */
    public static class SectionHelper {
        public final List<String> sections = new ArrayList<>();
        public SectionSource source;

        /** The section at index, kept within the sections. */
        public int resolveSection(int textResId, int index) {
            return Math.max(0, Math.min(index, sections.size() - 1));
        }

        public String getSectionName(int index) {
            return sections.get(index);
        }

        public int getSectionCount() {
            return sections.size();
        }
    }

    /** The bar of section letters; sectionOffsets are the letters' places when they are uneven. */
    public static class SectionBar extends View {
        public float[] sectionOffsets;

        public SectionBar(Context context) {
            super(context);
        }
    }

    /** A grid shown page by page. */
    public interface PagedView {
        void snapToPageImmediately(int page);
    }
}
