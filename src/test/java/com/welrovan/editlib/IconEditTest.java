package com.welrovan.editlib;

import static com.android.wallpaper.picker.WallpaperSourcesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.BitmapFactory;
import android.util.Xml;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.lang.reflect.Proxy;

import app.callbacks.IconCache2;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconEditTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ComponentName launcher = new ComponentName(context, Launcher.class);

    @Test
    public void anAppsIconIsDrawnOnWhiteAndSavedWithANewName() {
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class,
                new Intent().putExtra(EditInfoActivity.EXTRA_COMPONENT, launcher.flattenToString())).setup().get();

        ((CompoundButton) edit.findViewById(R.id.mask_switch)).setChecked(true);
        assertEquals(0xFFFFFFFF, edit.maskedBitmap.getPixel(0, 0));
        edit.labelView.setText("Home");
        edit.findViewById(R.id.save_button).performClick();

        assertTrue(IconCache2.iconFile(launcher.getPackageName(), IconCache2.cacheKey(launcher.getPackageName(), launcher.getClassName())).isFile());
        assertEquals("Home", prefs.PrefsHelper.getInstance(context).getString("change_icon",
                IconCache2.cacheKey(launcher.getPackageName(), launcher.getClassName()), null));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aPacksIconForTheAppReplacesItsIcon() throws Exception {
        PackageInfo pack = new PackageInfo();
        pack.packageName = "com.example.iconpack";
        pack.applicationInfo = new ApplicationInfo();
        pack.applicationInfo.packageName = pack.packageName;
        shadowOf(context.getPackageManager()).installPackage(pack);
        ShadowPackageManager.resources.put(pack.packageName, new PackResources(context.getResources()));
        ChangeIconSelectActivity select = Robolectric.buildActivity(ChangeIconSelectActivity.class, new Intent()
                .putExtra(ChangeIconSelectActivity.EXTRA_ICON_PACK, "com.example.iconpack")
                .putExtra(ChangeIconSelectActivity.EXTRA_COMPONENT, launcher.flattenToString())).setup().get();

        waitFor(() -> select.adapter.getCount() == 3);
        assertEquals(3, ((java.util.List) select.adapter.getItem(2)).size());
        select.adapter.getView(0, null, (ListView) select.findViewById(R.id.icon_list)).performClick();

        String file = IconCache2.iconFile(launcher.getPackageName(), IconCache2.cacheKey(launcher.getPackageName(), launcher.getClassName())).getPath();
        android.graphics.Bitmap icon;
        try (java.io.FileInputStream in = new java.io.FileInputStream(file)) {
            icon = BitmapFactory.decodeStream(in);
        }
        assertEquals(0xFF2E8B57, icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
        assertTrue(select.isFinishing());
    }

    /**
     * An icon pack's resources: three of the app's drawables under colour names, the pack's drawable
     * list and its app filter.
     */
    private final class PackResources extends Resources {
        PackResources(Resources app) {
            super(app.getAssets(), app.getDisplayMetrics(), app.getConfiguration());
        }

        @Override
        public int getIdentifier(String name, String type, String pkg) {
            switch (type + "/" + name) {
                case "xml/drawable": return 1;
                case "xml/appfilter": return 2;
                case "drawable/blue": return R.drawable.recommend_icon_1;
                case "drawable/green": return R.drawable.recommend_icon_2;
                case "drawable/orange": return R.drawable.recommend_icon_3;
                default: return 0;
            }
        }

        @Override
        public XmlResourceParser getXml(int id) {
            String xml = id == 1
                    ? "<resources><category title=\"Apps\"/><item drawable=\"blue\"/><item drawable=\"green\"/><item drawable=\"orange\"/></resources>"
                    : "<resources><item component=\"" + launcher + "\" drawable=\"green\"/></resources>";
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(new StringReader(xml));
                return (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{XmlResourceParser.class},
                        (proxy, method, args) -> XmlPullParser.class.getMethod(method.getName(), method.getParameterTypes()).invoke(parser, args));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
