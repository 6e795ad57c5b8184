package parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.os.Parcelable;

import app.listener.ItemCreator;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.grid.GridOption;
import com.android.customization.model.shadow.IconShadowOption;
import com.jaredrummler.android.processes.models.ControlGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The four shared creators, each reading back what a class wrote of itself: a typed array goes
 * through the creator's newArray and createFromParcel as the framework calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedParcelCreatorsTest {
    private final Parcel parcel = Parcel.obtain();

    @After
    public void recycle() {
        parcel.recycle();
    }

    /** Writes the items as a typed array and reads them back through the creator. */
    private Object[] roundTrip(Parcelable[] items, Parcelable.Creator<?> creator) {
        parcel.writeTypedArray(items, 0);
        parcel.setDataPosition(0);
        return parcel.createTypedArray(creator);
    }

    @Test
    public void iconShadowOptionReadsBackThroughParcelCreator() {
        IconShadowOption shadow = new IconShadowOption();
        shadow.radius = 6f;
        shadow.dx = 1.5f;
        shadow.dy = -2f;
        shadow.color = 0x80112233;

        Object[] read = roundTrip(new Parcelable[] {shadow}, IconShadowOption.CREATOR);

        assertSame(IconShadowOption[].class, read.getClass());
        IconShadowOption back = (IconShadowOption) read[0];
        assertEquals(6f, back.radius, 0f);
        assertEquals(1.5f, back.dx, 0f);
        assertEquals(-2f, back.dy, 0f);
        assertEquals(0x80112233, back.color);
    }

    @Test
    public void gridOptionReadsBackThroughFolderParcelCreator() {
        Object[] read = roundTrip(new Parcelable[] {new GridOption("4x5", 5, 4, true)}, GridOption.CREATOR);

        assertSame(GridOption[].class, read.getClass());
        GridOption back = (GridOption) read[0];
        assertEquals("4x5", back.name);
        assertEquals(5, back.rows);
        assertEquals(4, back.cols);
        assertEquals(true, back.isCurrent);
    }

    @Test
    public void iconDecOptionReadsBackThroughParcelableCreator() {
        IconDecOption dec = new IconDecOption();
        dec.decTitle = "crown";
        dec.index = 3;
        dec.decScale = 0.75f;
        dec.offsetX = 4f;
        dec.offsetY = -1f;

        Object[] read = roundTrip(new Parcelable[] {dec}, IconDecOption.CREATOR);

        assertSame(IconDecOption[].class, read.getClass());
        IconDecOption back = (IconDecOption) read[0];
        assertNull(back.iconMarkBean);
        assertEquals("crown", back.decTitle);
        assertEquals(3, back.index);
        assertEquals(0.75f, back.decScale, 0f);
        assertEquals(4f, back.offsetX, 0f);
        assertEquals(-1f, back.offsetY, 0f);
    }

    /** No class names ItemCreator as its CREATOR; its type 4 reads android-processes' ControlGroup. */
    @Test
    public void controlGroupReadsBackThroughItemCreator() {
        ControlGroup group = new ControlGroup("4:cpu,cpuacct:/bg_non_interactive") {
        };

        Object[] read = roundTrip(new Parcelable[] {group}, new ItemCreator(4));

        assertSame(ControlGroup[].class, read.getClass());
        ControlGroup back = (ControlGroup) read[0];
        assertEquals(4, back.id);
        assertEquals("cpu,cpuacct", back.subsystems);
        assertEquals("/bg_non_interactive", back.group);
    }
}
