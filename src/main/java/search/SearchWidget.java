package search;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.search.SearchActivity;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.widget.OSBasicWidget;

/** The search widget (4x1, at least 2x1): a search bar; a tap opens the search page. */
public class SearchWidget extends OSBasicWidget implements View.OnClickListener {

    public SearchWidget(Context context) {
        super(context, null);
        TextView hint = new TextView(context);
        hint.setText(R.string.widget_search);
        hint.setTextColor(0xFF8E8E93);
        hint.setGravity(Gravity.CENTER_VERTICAL);
        hint.setPadding(48, 0, 48, 0);
        mWidgetContainer.addView(hint, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        mWidgetContainer.setOnClickListener(this);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.widget_search);
    }

    @Override
    public void onClick(View v) {
        mLauncher.setRecentAppsToSearchPage();
        SearchActivity.startSearch(mLauncher, false, false);
    }
}
