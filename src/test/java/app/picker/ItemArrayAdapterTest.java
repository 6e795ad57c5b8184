package app.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemArrayAdapterTest {

    @Test
    public void rowShowsTitleAndIconAndARecycledRowDropsTheOldIcon() {
        ColorDrawable icon = new ColorDrawable(0xff2196f3);
        ItemArrayAdapter adapter = new ItemArrayAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(List.of(new PickerItem("Live wallpapers", "3 apps", icon), new PickerItem("Photos", null, null))));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        View row = adapter.getView(0, null, parent);
        assertEquals("Live wallpapers", ((TextView) row.findViewById(2131364293)).getText().toString());
        assertSame(icon, ((ImageView) row.findViewById(2131362913)).getDrawable());

        View recycled = adapter.getView(1, row, parent);
        assertSame(row, recycled);
        assertNull(((ImageView) recycled.findViewById(2131362913)).getDrawable());
    }
}
