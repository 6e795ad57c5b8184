package com.welrovan.os14.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binding.ToolboxThemeLayoutBinding;
import com.welrovan.os14.launcher.databinding.PrimeGuideDialogLayoutBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app binds its layouts through the launcher module's mapper and the mappers it depends on. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ViewDataBinding inflate(int layout) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, new FrameLayout(context), false);
    }

    @Test
    public void launcherLayoutsBindThroughTheLauncherMapper() {
        assertTrue(inflate(R.layout.prime_guide_dialog_layout) instanceof PrimeGuideDialogLayoutBindingImpl);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertEquals(R.layout.tab_color_content, mapper.getLayoutId("layout/tab_color_content_0"));
        assertEquals(R.layout.theme_icon_shape_layout, mapper.getLayoutId("layout-land/theme_icon_shape_layout_0"));
    }

    @Test
    public void toolboxLayoutsBindThroughTheLauncherMappersDependency() {
        assertTrue(inflate(com.welrovan.toolboxlib.R.layout.toolbox_theme_layout) instanceof ToolboxThemeLayoutBinding);
    }

    @Test
    public void aMappedLayoutRefusesAViewWithoutItsTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new FrameLayout(context);
        view.setTag("layout/search_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.tab_color_content));
        view.setTag(null);
        RuntimeException untagged = assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.tab_color_content));
        assertEquals("view must have a tag", untagged.getMessage());
    }
}
