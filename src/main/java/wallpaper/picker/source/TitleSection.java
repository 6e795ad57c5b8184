package wallpaper.picker.source;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.android.wallpaper.picker.SectionView;
import com.welrovan.os14.launcher.R;

/** A picker section, always available, with no state to keep; unless it lays out more, it shows its title alone. */
public abstract class TitleSection implements SectionController {
    private final int titleRes;

    protected TitleSection(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public SectionView createSectionView(Context context) {
        SectionView view = (SectionView) LayoutInflater.from(context).inflate(R.layout.title_section_view, null);
        ((TextView) view.findViewById(R.id.section_title)).setText(titleRes);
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
}
