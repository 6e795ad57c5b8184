package gridpicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.android.customization.model.grid.GridOption;
import com.android.wallpaper.widget.BottomActionBar;
import com.welrovan.os14.launcher.R;

import java.util.List;

import app.grid.GridOptionRepository;
import app.grid.ResultDispatchRunnable;
import app.iconedit.ToolbarFragment;
import app.listeners.ClickDispatcher;
import callbacks.ApplyCallback;

/**
 * The grid page: the launcher's grid sizes to choose from, and a button that applies the chosen
 * one.
 */
public final class GridFragment extends ToolbarFragment {
    public final OptionsAdapter optionsAdapter = new OptionsAdapter();
    public BottomActionBar bottomActionBar;
    public GridOptionRepository gridManager;
    public final ApplyCallback applyCallback = new ApplyCallback() {
        @Override
        public void onSuccess() {
            Toast.makeText(getContext(), R.string.grid_applied, Toast.LENGTH_SHORT).show();
            getParentFragmentManager().popBackStack();
        }

        @Override
        public void onError() {
            Toast.makeText(getContext(), R.string.grid_apply_failed, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public CharSequence getTitle() {
        return getString(R.string.grid_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.grid_fragment, container, false);
        setUpToolbar(view, true);
        bottomActionBar = view.findViewById(R.id.bottom_actionbar);
        optionsAdapter.group = view.findViewById(R.id.grid_options);
        view.findViewById(R.id.apply_button).setOnClickListener(new ClickDispatcher(this, 18));
        gridManager = GridOptionRepository.getInstance(requireContext());
        GridOptionRepository.EXECUTOR.submit(new ResultDispatchRunnable(gridManager, true, optionsAdapter));
        return view;
    }

    /**
     * The grid sizes as radio buttons; the current one starts checked.
     */
    public final class OptionsAdapter implements options.ResultCallback {
        public RadioGroup group;
        public List options;

        public GridOption getSelectedOption() {
            View checked = group.findViewById(group.getCheckedRadioButtonId());
            return checked == null ? null : (GridOption) checked.getTag();
        }

        @Override
        public void onResult(List list) {
            options = list;
            group.removeAllViews();
            for (Object item : list) {
                GridOption option = (GridOption) item;
                RadioButton button = new RadioButton(group.getContext());
                button.setId(View.generateViewId());
                button.setText(option.name);
                button.setTag(option);
                group.addView(button);
                if (option.isCurrent) {
                    group.check(button.getId());
                }
            }
        }

        @Override
        public void onError(Object error) {
            group.removeAllViews();
        }
    }
}
