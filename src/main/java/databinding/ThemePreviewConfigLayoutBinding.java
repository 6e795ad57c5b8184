package databinding;

import android.view.View;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;

import com.welrovan.os14.launcher.R;

/** The views of layout theme_preview_config_layout. */
public class ThemePreviewConfigLayoutBinding extends StoreBinding {
    public final View header;
    public final View actionButton;
    public final View extraButton;
    public final View shapeOptionsPanel;
    public final TextView shapeOptionsTitle;
    public final RecyclerView iconList;
    public final ViewPager2 shapePager;
    public final ViewGroup pageIndicator;
    public final RadioGroup flagGroup;
    public final RadioButton flagOn;
    public final RadioButton flagOff;
    public final RadioGroup bgGroup;
    public final RadioButton bgDefault;
    public final RadioButton bgNone;
    public final RadioButton bgTranslucent;
    public final RadioButton bgWhite;
    public final RadioButton bgColor;
    public final SeekBar scaleSeekBar;

    public ThemePreviewConfigLayoutBinding(View root, DataBindingComponent component) {
        super(root, component);
        header = root.findViewById(R.id.header);
        actionButton = root.findViewById(R.id.action_button);
        extraButton = root.findViewById(R.id.extra_button);
        shapeOptionsPanel = root.findViewById(R.id.shape_options_panel);
        shapeOptionsTitle = root.findViewById(R.id.shape_options_title);
        iconList = root.findViewById(R.id.icon_list);
        shapePager = root.findViewById(R.id.shape_pager);
        pageIndicator = root.findViewById(R.id.page_indicator);
        flagGroup = root.findViewById(R.id.flag_group);
        flagOn = root.findViewById(R.id.flag_on);
        flagOff = root.findViewById(R.id.flag_off);
        bgGroup = root.findViewById(R.id.bg_group);
        bgDefault = root.findViewById(R.id.bg_default);
        bgNone = root.findViewById(R.id.bg_none);
        bgTranslucent = root.findViewById(R.id.bg_translucent);
        bgWhite = root.findViewById(R.id.bg_white);
        bgColor = root.findViewById(R.id.bg_color);
        scaleSeekBar = root.findViewById(R.id.scale_seek_bar);
    }
}
