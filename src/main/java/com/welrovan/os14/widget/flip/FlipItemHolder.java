package com.welrovan.os14.widget.flip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The view of a style row of the flip widget's settings sheet. */
public class FlipItemHolder extends RecyclerView.ViewHolder {
    public FlipItemHolder(View itemView) {
        super(itemView);
    }
}
