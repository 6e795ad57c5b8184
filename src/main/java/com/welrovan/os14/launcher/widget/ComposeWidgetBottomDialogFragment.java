package com.welrovan.os14.launcher.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.f;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welrovan.os14.launcher.WidgetListRunnable;

import java.util.ArrayList;

/**
 * The picker of a compose widget's image set, shown from the widget: the built-in sets of its size
 * (filled by WidgetListRunnable's default kind, which then hides the loading view); a tap gives
 * the widget that set.
 */
public class ComposeWidgetBottomDialogFragment extends BottomSheetDialogFragment {
    private final ComposeWidgetView mComposeWidgetView;
    final ArrayList<String> mItems = new ArrayList<>();

    /** The fragment manager's constructor, when it recreates the picker: the widget view it was for is gone. */
    public ComposeWidgetBottomDialogFragment() {
        this(null);
    }

    public ComposeWidgetBottomDialogFragment(ComposeWidgetView view) {
        mComposeWidgetView = view;
    }

    /** A recreated picker has no widget to give a set to, so it closes. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mComposeWidgetView == null) {
            dismiss();
        }
    }

    public ComposeWidgetView getComposeWidgetView() {
        return mComposeWidgetView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new TypeAdapter());
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar loading = new ProgressBar(inflater.getContext());
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // No set is downloaded for the compose widget: only the built-in ones are listed.
        list.post(new WidgetListRunnable(mItems, this, new ArrayList<String>(), list, loading, 2));
        return root;
    }

    /** The widget takes the set, which is kept for its id. */
    void choose(String type) {
        mComposeWidgetView.updateType(type);
        f.setComposeWidgetType(mComposeWidgetView.getContext(), mComposeWidgetView.widgetId, type);
        dismiss();
    }

    final class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setMinHeight((int) (48 * parent.getResources().getDisplayMetrics().density));
            row.setGravity(Gravity.CENTER_VERTICAL);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String type = mItems.get(position);
            ((TextView) holder.itemView).setText(type);
            holder.itemView.setOnClickListener(v -> choose(type));
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
