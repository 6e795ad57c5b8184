package shape;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.android.customization.model.stroke.IconStrokeOption;
import com.android.wallpaper.module.PrimeHelper;
import com.android.wallpaper.picker.SectionView;
import com.welrovan.os14.launcher.R;

import wallpaper.picker.source.PickerViewModel;
import wallpaper.picker.source.SectionController;

/**
 * The picker's icon shape section: one choice per shape. Saving the page writes the chosen shape
 * (shapeOption) and the icon stroke (strokeOption).
 */
public final class ShapeSettings implements SectionController {
    public final ShapeOptionRepository repository;
    public final PickerViewModel viewModel;
    public String shapeOption;
    public String currentShape;
    public IconStrokeOption strokeOption;
    public View rootView;
    /** Told whether the colour settings are enabled once a shape is applied. */
    public preview.PreviewPanel.Callback listener;

    public ShapeSettings(ShapeOptionRepository repository, PickerViewModel viewModel) {
        this.repository = repository;
        this.viewModel = viewModel;
    }

    @Override
    public SectionView createSectionView(Context context) {
        SectionView view = (SectionView) LayoutInflater.from(context).inflate(R.layout.shape_section_view, null);
        rootView = view;
        currentShape = repository.getCurrent();
        shapeOption = currentShape;
        strokeOption = new IconStrokeOption(PrimeHelper.getIconStrokeWidth(context));
        RadioGroup group = view.findViewById(R.id.shape_options);
        for (String name : repository.getOptions()) {
            RadioButton button = new RadioButton(context);
            button.setText(name);
            button.setTag(name);
            button.setId(View.generateViewId());
            group.addView(button);
            if (name.equals(currentShape)) {
                group.check(button.getId());
            }
        }
        group.setOnCheckedChangeListener((radioGroup, id) -> shapeOption = (String) radioGroup.findViewById(id).getTag());
        return view;
    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void release() {
    }

    /** Shows the section again after its stroke option changed. */
    public static void update(ShapeSettings settings) {
        if (settings.rootView != null) {
            settings.rootView.invalidate();
        }
    }
}
