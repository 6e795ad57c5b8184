package databinding;

import android.view.View;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.welrovan.theme.store.util.FlowLayout;

import androidx.databinding.DataBindingComponent;

import com.welrovan.os14.launcher.R;

/** The views of layout theme_lib_search_layout. */
public class ThemeLibSearchLayoutBinding extends StoreBinding {
    public final View backButton;
    public final EditText searchInput;
    public final EditText searchEdit;
    public final View clearButton;
    public final View filterLayout;
    public final View defaultLayout;
    public final TextView popFilterStyleTitle;
    public final FlowLayout popFilterStyleFl;
    public final TextView popFilterShapeTitle;
    public final FlowLayout popFilterShapeFl;
    public final FlowLayout popFilterColorFl;
    public final TextView popFilterLifeTitle;
    public final FlowLayout popFilterLifeFl;
    public final TextView popFilterOtherTitle;
    public final FlowLayout popFilterOtherFl;
    public final RecyclerView searchResults;
    public final RecyclerView resultsView;
    public final RecyclerView resultLayout;

    public ThemeLibSearchLayoutBinding(View root, DataBindingComponent component) {
        super(root, component);
        backButton = root.findViewById(R.id.back_button);
        searchInput = root.findViewById(R.id.search_input);
        searchEdit = searchInput;
        clearButton = root.findViewById(R.id.clear_button);
        filterLayout = root.findViewById(R.id.filter_layout);
        defaultLayout = filterLayout;
        popFilterStyleTitle = root.findViewById(R.id.pop_filter_style_title);
        popFilterStyleFl = root.findViewById(R.id.pop_filter_style_fl);
        popFilterShapeTitle = root.findViewById(R.id.pop_filter_shape_title);
        popFilterShapeFl = root.findViewById(R.id.pop_filter_shape_fl);
        popFilterColorFl = root.findViewById(R.id.pop_filter_color_fl);
        popFilterLifeTitle = root.findViewById(R.id.pop_filter_life_title);
        popFilterLifeFl = root.findViewById(R.id.pop_filter_life_fl);
        popFilterOtherTitle = root.findViewById(R.id.pop_filter_other_title);
        popFilterOtherFl = root.findViewById(R.id.pop_filter_other_fl);
        searchResults = root.findViewById(R.id.search_results);
        resultsView = searchResults;
        resultLayout = searchResults;
    }
}
