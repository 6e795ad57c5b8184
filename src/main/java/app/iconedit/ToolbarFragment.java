package app.iconedit;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.welrovan.os14.launcher.R;

/**
 * A page of the picker with a toolbar that shows its title, an optional up arrow and a menu.
 */
public abstract class ToolbarFragment extends Fragment {
    public Toolbar toolbar;

    public CharSequence getTitle() {
        return null;
    }

    public int getBackgroundColor() {
        return 0;
    }

    public int getBottomBarId() {
        return 0;
    }

    /**
     * Called on every resume of the page.
     */
    public void onResumeSettings() {
    }

    public void setUpToolbar(View view, boolean upArrow) {
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(getTitle());
        if (upArrow) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        }
    }

    public void setUpToolbarMenu(int menuRes) {
        toolbar.inflateMenu(menuRes);
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeSettings();
    }
}
