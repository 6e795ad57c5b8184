package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

/** A menu button whose list drops down below it; a tap on an item tells the listener. */
public class SimpleSpinner extends AppCompatTextView {
    private final ArrayList<SimpleDropDownAdapter$DropDownItem> mItems = new ArrayList<>();
    private SimpleSpinner$OnDropDownListener mListener;
    private ListPopupWindow mPopup;

    public SimpleSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(ArrayList<SimpleDropDownAdapter$DropDownItem> items, SimpleSpinner$OnDropDownListener listener) {
        mItems.clear();
        mItems.addAll(items);
        mListener = listener;
    }

    public boolean isDropDownShowing() {
        return mPopup != null && mPopup.isShowing();
    }

    /** Opens the list below the anchor, or closes it when it is open. */
    public void toggleDropDownList(SimpleSpinner anchor) {
        if (isDropDownShowing()) {
            mPopup.dismiss();
            return;
        }
        mPopup = new ListPopupWindow(getContext());
        mPopup.setAnchorView(anchor);
        mPopup.setModal(true);
        mPopup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mItems));
        mPopup.setOnItemClickListener((parent, view, position, id) -> {
            mPopup.dismiss();
            if (mListener != null) {
                mListener.onDropDownItemClick(mItems.get(position));
            }
        });
        mPopup.show();
    }
}
