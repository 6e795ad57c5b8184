package com.welrovan.os14.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.f;
import com.welrovan.os14.launcher.widget.ComposeWidgetBottomDialogFragment;
import com.welrovan.os14.launcher.widget.ComposeWidgetView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeWidgetTest {

    /** A tap on the compose widget lists the built-in image sets; the one picked is the widget's, kept for its id. */
    @Test
    public void pickerListsTheBuiltInSetsAndTheWidgetKeepsTheChoice() {
        Launcher launcher = LauncherTest.start();
        ComposeWidgetView widget = new ComposeWidgetView(launcher, null);
        widget.widgetId = 41;
        launcher.mWorkspace.getScreenWithId(launcher.mWorkspace.getScreenIdForPageIndex(0)).getShortcutsAndWidgets()
                .addView(widget, new CellLayout.LayoutParams(0, 4, 2, 2));
        widget.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeWidgetBottomDialogFragment picker = (ComposeWidgetBottomDialogFragment) launcher.getSupportFragmentManager()
                .findFragmentByTag("compose_widget");
        ViewGroup root = (ViewGroup) picker.getView();
        RecyclerView list = (RecyclerView) root.getChildAt(0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, root.getChildAt(1).getVisibility());
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 400, 800);
        list.getChildAt(1).performClick();
        assertEquals("internal_widget_2", widget.widgetType);
        assertEquals("internal_widget_2", f.getComposeWidgetType(launcher, 41));
    }

    /** An open picker is closed, not crashed on, when the launcher is recreated: the widget view it was for is gone. */
    @Test
    public void pickerClosesWhenTheLauncherIsRecreated() {
        Launcher launcher = LauncherTest.start();
        new ComposeWidgetView(launcher, null).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        launcher = LauncherTestAccess.recreate();
        assertNull(launcher.getSupportFragmentManager().findFragmentByTag("compose_widget"));
    }
}
