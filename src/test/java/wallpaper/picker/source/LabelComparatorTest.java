package wallpaper.picker.source;

import static org.junit.Assert.assertEquals;

import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LabelComparatorTest {

    private static ResolveInfo app(String label) {
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "pkg." + label;
        return info;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void ordersByLabelIgnoringCase() {
        List<ResolveInfo> apps = new ArrayList<>(List.of(app("photos"), app("Gallery"), app("Árbol"), app("camera")));
        apps.sort(new LabelComparator(RuntimeEnvironment.getApplication().getPackageManager()));
        List<String> labels = new ArrayList<>();
        for (ResolveInfo info : apps) labels.add(info.nonLocalizedLabel.toString());
        assertEquals(List.of("Árbol", "camera", "Gallery", "photos"), labels);
    }
}
