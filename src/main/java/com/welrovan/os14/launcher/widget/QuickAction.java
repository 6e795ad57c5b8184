package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.ArrayList;

/** The menu that a long press opens beside an icon: a list of actions, each with its id. */
public class QuickAction {
    private final Context mContext;
    private final ArrayList<SimpleDropDownAdapter$DropDownItem> mActions = new ArrayList<>();
    private QuickAction$onActionListener mListener;
    private ListPopupWindow mPopup;

    public QuickAction(Context context) {
        mContext = context;
    }

    public void addActionItem(int id, String title) {
        mActions.add(new SimpleDropDownAdapter$DropDownItem(id, title));
    }

    public void setOnActionItemClickListener(QuickAction$onActionListener listener) {
        mListener = listener;
    }

    /** Shows the actions beside the view; a tap runs the listener with the view's tag. */
    public void show(View anchor) {
        mPopup = new ListPopupWindow(mContext);
        mPopup.setAnchorView(anchor);
        mPopup.setModal(true);
        mPopup.setWidth(anchor.getResources().getDimensionPixelSize(android.R.dimen.thumbnail_width) * 2);
        mPopup.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, mActions));
        mPopup.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            mListener.onActionClick(anchor, mActions.get(position).id, anchor.getTag());
        });
        mPopup.show();
    }

    public boolean isShowing() {
        return mPopup != null && mPopup.isShowing();
    }

    public void dismiss() {
        if (mPopup != null) {
            mPopup.dismiss();
        }
    }
}
