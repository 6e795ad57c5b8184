package launcher.clicks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the options of a picker section in a row; a tap selects an option and tells the
 * listeners. useGrid lays the options out in a grid of mode columns instead.
 */
public final class ClockFaceOptionList {
    /** Told when an option is selected. */
    public interface OptionSelectedListener {
        void onOptionSelected(Object option);
    }

    public final RecyclerView container;
    public final List<?> options;
    public final boolean useGrid;
    public final int mode;
    public final ArrayList<OptionSelectedListener> listeners = new ArrayList<>();
    public Object manager;
    public Object selectedOption;

    public ClockFaceOptionList(RecyclerView container, List<?> options, boolean useGrid, int mode) {
        this.container = container;
        this.options = options;
        this.useGrid = useGrid;
        this.mode = mode;
    }

    /** Shows the options, marking those the manager has in use. */
    public void bind(Object manager) {
        this.manager = manager;
        bindTo(container);
    }

    public void bindTo(RecyclerView view) {
        view.setLayoutManager(useGrid
                ? new androidx.recyclerview.widget.GridLayoutManager(view.getContext(), Math.max(1, mode))
                : new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Object option = options.get(position);
                TextView text = (TextView) holder.itemView;
                text.setText(String.valueOf(option));
                text.setSelected(option == selectedOption);
                text.setOnClickListener(v -> setSelectedOption(option));
            }

            @Override
            public int getItemCount() {
                return options.size();
            }
        });
    }

    /** Selects the option and tells the listeners. */
    public void setSelectedOption(Object option) {
        selectedOption = option;
        if (container != null && container.getAdapter() != null) {
            container.getAdapter().notifyDataSetChanged();
        }
        for (OptionSelectedListener listener : listeners) {
            listener.onOptionSelected(option);
        }
    }
}
