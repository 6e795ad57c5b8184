package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.welrovan.os14.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogChoiceAdapterTest {

    @Test
    public void rowOfTheSelectedValueIsChecked() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        DialogChoiceAdapter adapter = new DialogChoiceAdapter(new MaterialAlertDialogBuilder(context),
                new int[] {3, 7}, 7, new String[] {"Newest", "Most liked"});
        FrameLayout parent = new FrameLayout(context);

        View first = adapter.getView(0, null, parent);
        View second = adapter.getView(1, null, parent);

        assertEquals(2, adapter.getCount());
        assertEquals("Most liked", ((TextView) second.findViewById(R.id.checked_item_text)).getText().toString());
        assertFalse(((CheckedTextView) first.findViewById(R.id.checkb)).isChecked());
        assertTrue(((CheckedTextView) second.findViewById(R.id.checkb)).isChecked());
    }
}
