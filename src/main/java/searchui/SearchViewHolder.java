/*
 * Finds and keeps the main search screen's views from one root view: the scroll container, the
 * suggestion list, the header and footer, the query field, and the clear, voice and camera
 * buttons. Every lookup happens once in the constructor, so callers read the final fields and do
 * not search the layout again.
 */
package searchui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.search.R;
import com.example.search.view.ObservableNestedScrollView;

public final class SearchViewHolder {
    public final ImageView cameraButton;
    public final ImageView clearButton;
    public final View dividerView;
    public final View emptyView;
    public final View footerView;
    public final View headerView;
    public final EditText queryInput;
    public final View root;
    public final ObservableNestedScrollView scrollView;
    public final LinearLayout suggestionList;
    public final ImageView voiceButton;

    /**
     * findViewById returns null for an id missing from the layout, so a field can be null. A view
     * of a different type than the cast fails with ClassCastException while the holder is being
     * built.
     */
    public SearchViewHolder(View rootView) {
        this.root = rootView;
        // The main layout, card container and engine icon are looked up here but kept only as
        // locals. Callers needing these views must look them up again themselves.
        RelativeLayout items = (RelativeLayout) rootView.findViewById(R.id.rel_main);
        // Stored as ObservableNestedScrollView, so the layout at scroll_view must use that class
        // for the cast to succeed.
        this.scrollView = (ObservableNestedScrollView) rootView.findViewById(R.id.scroll_view);
        this.suggestionList = (LinearLayout) rootView.findViewById(R.id.auto_sug_view);
        LinearLayout card = (LinearLayout) rootView.findViewById(R.id.linear_card);
        ImageView engineIcon = (ImageView) rootView.findViewById(R.id.img_ic_w);
        this.headerView = rootView.findViewById(R.id.linear_search_box_top);
        this.footerView = rootView.findViewById(R.id.view_main);
        this.queryInput = (EditText) rootView.findViewById(R.id.edt_search);
        this.clearButton = (ImageView) rootView.findViewById(R.id.iv_clear);
        this.voiceButton = (ImageView) rootView.findViewById(R.id.iv_voice);
        this.cameraButton = (ImageView) rootView.findViewById(R.id.iv_camera);
        this.dividerView = rootView.findViewById(R.id.view_div);
        this.emptyView = rootView.findViewById(R.id.linear_empty);
    }
}
