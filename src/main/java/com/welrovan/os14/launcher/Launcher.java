package com.welrovan.os14.launcher;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** The home screen: the app's MAIN/LAUNCHER and HOME activity, host of the desktop's pages and the dock. */
public class Launcher extends AppCompatActivity implements View.OnClickListener {

    public static BitmapDrawable sBackgroundIconBelow;

    public Workspace mWorkspace;
    private Hotseat mHotseat;
    private DragLayer mDragLayer;
    private LauncherModel mModel;
    private IconCache mIconCache;
    /** The installed apps, sorted by name, as the app drawer shows them. */
    public ArrayList<AppInfo> mDrawerShowApps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherAppState app = LauncherAppState.getInstance(this);
        mModel = app.getModel();
        mIconCache = app.getIconCache();
        setContentView(R.layout.launcher);
        mDragLayer = findViewById(R.id.launcher);
        mWorkspace = findViewById(R.id.workspace);
        mHotseat = findViewById(R.id.hotseat);
        DeviceProfile grid = getDeviceProfile();
        mHotseat.curLayout.setGridSize((int) grid.numHotseatIcons, 1);
        mWorkspace.setup(this, findViewById(R.id.page_indicator));
        mModel.startLoader(this);
    }

    public DeviceProfile getDeviceProfile() {
        return LauncherAppState.getInstance(this).initDynamicGrid(this, false, 0, 0, 0, 0, 0, 0);
    }

    public LauncherModel getModel() {
        return mModel;
    }

    public Hotseat getHotseat() {
        return mHotseat;
    }

    public DragLayer getDragLayer() {
        return mDragLayer;
    }

    /** Shows the loaded desktop: its pages, the items on them and in the dock, and the apps' list. */
    void bindWorkspace(ArrayList<Long> screens, ArrayList<ItemInfo> items, ArrayList<AppInfo> apps) {
        mDrawerShowApps = apps;
        mWorkspace.removeAllWorkspaceScreens();
        mHotseat.curLayout.getShortcutsAndWidgets().removeAllViews();
        for (long screenId : screens) {
            mWorkspace.insertNewWorkspaceScreen(screenId);
        }
        for (ItemInfo item : items) {
            bindItem(item);
        }
        mWorkspace.moveToScreen(mWorkspace.mCurrentPage);
    }

    /** Adds the item's view to its page or the dock; false when its cell is taken or its page gone. */
    boolean bindItem(ItemInfo item) {
        View view;
        if (item instanceof ShortcutInfo) {
            view = createShortcut((ShortcutInfo) item);
        } else {
            return false;
        }
        CellLayout layout = item.container == LauncherSettings$Favorites.CONTAINER_HOTSEAT ? mHotseat.curLayout
                : mWorkspace.getScreenWithId(item.screenId);
        return layout != null && layout.addViewToCellLayout(view, item);
    }

    /** An icon view for the shortcut; a tap launches it. */
    View createShortcut(ShortcutInfo info) {
        BubbleTextView view = (BubbleTextView) LayoutInflater.from(this).inflate(R.layout.application, null, false);
        view.applyFromShortcutInfo(info, mIconCache);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof ShortcutInfo) {
            startActivitySafely(((ShortcutInfo) tag).intent);
        }
    }

    /** Starts the app; a missing app is told with a toast. */
    boolean startActivitySafely(Intent intent) {
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
