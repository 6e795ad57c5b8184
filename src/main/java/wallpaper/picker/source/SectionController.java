/*
 * Lifecycle contract for a picker section: create its view, report whether it is available, and
 * react to pause, state saving and release.
 */
package wallpaper.picker.source;

import android.content.Context;
import android.os.Bundle;

import com.android.wallpaper.picker.SectionView;

public interface SectionController {
    public SectionView createSectionView(Context context);

    public boolean isAvailable(Context context);

    public void onPause();

    public void onSaveInstanceState(Bundle bundle);

    public void release();
}
