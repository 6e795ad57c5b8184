package com.welrovan.editlib;

import static com.android.wallpaper.picker.WallpaperSourcesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Xml;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.editlib.view.IconSingleListItemView;
import com.welrovan.os14.launcher.BubbleTextView;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.LauncherTestAccess;
import com.welrovan.os14.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;
import java.io.StringReader;
import java.lang.reflect.Proxy;

import app.callbacks.IconCache2;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconEditTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ComponentName launcher = new ComponentName(context, Launcher.class);

    /** Installs an icon pack (an activity of org.adw.launcher.THEMES) whose app filter maps the app to green. */
    private void installPack(ComponentName app) {
        ComponentName theme = new ComponentName("com.example.iconpack", "com.example.iconpack.Theme");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(theme);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(theme, new IntentFilter("org.adw.launcher.THEMES"));
        ShadowPackageManager.resources.put(theme.getPackageName(), new PackResources(context.getResources(), app));
    }

    private static int centre(Bitmap icon) {
        return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
    }

    private EditInfoActivity editLauncherIcon() {
        return Robolectric.buildActivity(EditInfoActivity.class,
                new Intent().putExtra(EditInfoActivity.EXTRA_COMPONENT, launcher.flattenToString())).setup().get();
    }

    @Test
    public void anAppsIconAndNameEditedFromItsQuickActionsShowOnTheDesktop() {
        Launcher home = LauncherTestAccess.start();
        LauncherTestAccess.editIconAndName(home);
        IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class, started.intent).setup().get();

        ((CompoundButton) edit.findViewById(R.id.mask_switch)).setChecked(true);
        assertEquals(0xFFFFFFFF, edit.maskedBitmap.getPixel(0, 0));
        edit.labelView.setText("Juniper Run");
        edit.findViewById(R.id.save_button).performClick();
        assertTrue(edit.isFinishing());

        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null);
        LauncherTestAccess.idleLoader();
        assertEquals("Juniper Run", ((BubbleTextView) LauncherTestAccess.firstApp(home)).getText().toString());
    }

    @Test
    public void aPacksIconPickedOnTheEditScreenIsSavedAsTheAppsIcon() throws Exception {
        installPack(launcher);
        EditInfoActivity edit = editLauncherIcon();
        RecyclerView packs = edit.findViewById(R.id.icon_pack_grid);
        packs.findViewHolderForAdapterPosition(1).itemView.performClick();
        IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        ChangeIconSelectActivity select = Robolectric.buildActivity(ChangeIconSelectActivity.class, pick.intent).setup().get();

        waitFor(() -> select.adapter.getCount() == 3);
        assertEquals(3, ((java.util.List) select.adapter.getItem(2)).size());
        select.adapter.getView(0, null, (ListView) select.findViewById(R.id.icon_list)).performClick();
        assertTrue(select.isFinishing());
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        edit.findViewById(R.id.save_button).performClick();

        try (FileInputStream in = new FileInputStream(IconCache2.iconFile(launcher.getPackageName(),
                IconCache2.cacheKey(launcher.getPackageName(), launcher.getClassName())))) {
            assertEquals(0xFF2E8B57, centre(BitmapFactory.decodeStream(in)));
        }
    }

    @Test
    public void aPacksIconRowIsBuiltEvenFromTheRecycledViewOfTheCurrentIcon() throws Exception {
        installPack(launcher);
        EditInfoActivity edit = editLauncherIcon();
        ((RecyclerView) edit.findViewById(R.id.icon_pack_grid)).findViewHolderForAdapterPosition(1).itemView.performClick();
        ChangeIconSelectActivity select = Robolectric.buildActivity(ChangeIconSelectActivity.class,
                shadowOf(edit).getNextStartedActivityForResult().intent).setup().get();

        waitFor(() -> select.adapter.getCount() == 3);
        ListView list = select.findViewById(R.id.icon_list);
        assertTrue(select.adapter.getView(2, select.adapter.getView(0, null, list), list) instanceof IconSingleListItemView);
    }

    @Test
    public void anAppChosenInTheHomeMenuTakesAPacksIconOnTheDesktop() throws Exception {
        installPack(new ComponentName("com.example.calendar", "com.example.calendar.MainActivity"));
        Launcher home = LauncherTestAccess.start();
        LauncherTestAccess.changeIconOf(home, home.getPackageName());
        assertEquals(home.getString(R.string.change_icon_own_package), ShadowToast.getTextOfLatestToast());

        LauncherTestAccess.changeIconOf(home, "com.example.calendar");
        IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(16, started.requestCode);
        ChangeIconSelectActivity select = Robolectric.buildActivity(ChangeIconSelectActivity.class, started.intent).setup().get();
        assertEquals("Calendar", select.getTitle().toString());
        // The pack is chosen from the installed ones, then the pack's icon for the app.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(() -> select.adapter.getCount() == 3);
        select.adapter.getView(0, null, (ListView) select.findViewById(R.id.icon_list)).performClick();

        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        LauncherTestAccess.idleLoader();
        BubbleTextView calendar = (BubbleTextView) home.getHotseat().curLayout.mShortcutsAndWidgets.getChildAt(1, 0);
        assertEquals("Calendar", calendar.getText().toString());
        assertEquals(0xFF2E8B57, centre(((BitmapDrawable) calendar.getIcon()).getBitmap()));
    }

    @Test
    public void aCroppedGalleryImageBecomesTheIconMaskedWhenTheMaskIsOn() throws Exception {
        EditInfoActivity edit = editLauncherIcon();
        ((CompoundButton) edit.findViewById(R.id.mask_switch)).setChecked(true);
        edit.findViewById(R.id.edit_gallery).performClick();
        IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/images/1")));

        IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Bitmap cropped = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(0xFFFF0000);
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        assertSame(cropped, edit.sourceBitmap);
        assertSame(edit.maskedBitmap, ((BitmapDrawable) edit.iconView.getDrawable()).getBitmap());
        edit.findViewById(R.id.save_button).performClick();

        try (FileInputStream in = new FileInputStream(IconCache2.iconFile(launcher.getPackageName(),
                IconCache2.cacheKey(launcher.getPackageName(), launcher.getClassName())))) {
            Bitmap saved = BitmapFactory.decodeStream(in);
            assertEquals(0xFFFF0000, centre(saved));
            assertEquals(0xFFFFFFFF, saved.getPixel(0, 0));
        }
    }

    /**
     * An icon pack's resources: three of the app's drawables under colour names, the pack's drawable
     * list and its app filter, which maps one app to green.
     */
    private static final class PackResources extends Resources {
        private final ComponentName mapped;

        PackResources(Resources app, ComponentName mapped) {
            super(app.getAssets(), app.getDisplayMetrics(), app.getConfiguration());
            this.mapped = mapped;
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
                    : "<resources><item component=\"" + mapped + "\" drawable=\"green\"/></resources>";
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(new StringReader(xml));
                return (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{XmlResourceParser.class},
                        (proxy, method, args) -> method.getName().equals("close") ? null
                                : XmlPullParser.class.getMethod(method.getName(), method.getParameterTypes()).invoke(parser, args));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
