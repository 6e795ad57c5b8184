package content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.guide.animation.DispatchRunnable;

/**
 * A page of the launcher's apps: the first eight in the primary list and, on the iOS launcher, the
 * rest under a header in the secondary list. LoadAsyncTask reads them (started through
 * DispatchRunnable kind 18 while loadPending is set); TaskRunnable2 kind 3 fills the lists.
 */
public class ContentFragment extends Fragment {
    public final PagerAdapter2 primaryAdapter = new PagerAdapter2();
    public final PagerAdapter2 secondaryAdapter = new PagerAdapter2();
    public ArrayList primaryItems = new ArrayList();
    public ArrayList secondaryItems = new ArrayList();
    public RecyclerView primaryListView;
    public RecyclerView secondaryListView;
    public View headerView;
    public View dividerView;
    public boolean dataLoaded;
    public boolean loadPending = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        primaryListView = new RecyclerView(inflater.getContext());
        primaryListView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        primaryListView.setAdapter(primaryAdapter);
        root.addView(primaryListView);
        dividerView = new View(inflater.getContext());
        root.addView(dividerView, new LinearLayout.LayoutParams(-1, 1));
        TextView header = new TextView(inflater.getContext());
        header.setText(com.welrovan.os14.launcher.R.string.content_more_apps);
        headerView = header;
        root.addView(headerView);
        secondaryListView = new RecyclerView(inflater.getContext());
        secondaryListView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        secondaryListView.setAdapter(secondaryAdapter);
        root.addView(secondaryListView);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loadPending) {
            getView().post(new DispatchRunnable(this, 18));
        }
    }
}
