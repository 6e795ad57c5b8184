package settings;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.controlcenter.ControlCenterBinder;
import apps.AppItem;
import controls.ControlsAdapter;
import services.ControlCenterService;

/** The apps on the control center's shortcut row (stored as "component;" entries). */
public class ControlCenterControlsSetting extends Activity {
    public ControlCenterService service;
    public final List<AppItem> items = new ArrayList<>();
    public ControlsAdapter adapter;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((ControlCenterBinder) binder).service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ControlsAdapter(this, items);
        list.setAdapter(adapter);
        setContentView(list);
        refreshList();
        bindService(new Intent(this, ControlCenterService.class), connection, 0);
    }

    public void refreshList() {
        items.clear();
        PackageManager pm = getPackageManager();
        for (ComponentName component : storedControls(this)) {
            CharSequence label;
            try {
                label = pm.getActivityInfo(component, 0).loadLabel(pm);
            } catch (PackageManager.NameNotFoundException e) {
                label = component.getPackageName();
            }
            items.add(new AppItem(new Intent(Intent.ACTION_MAIN).setComponent(component), label));
        }
        adapter.notifyDataSetChanged();
    }

    /** The stored entries are ComponentName.toString() values, "ComponentInfo{pkg/cls}". */
    public static List<ComponentName> storedControls(Context context) {
        List<ComponentName> controls = new ArrayList<>();
        for (String control : com.bumptech.glide.d.getControlCenterControls(context).split(";")) {
            ComponentName component = ComponentName.unflattenFromString(control.replace("ComponentInfo{", "").replace("}", ""));
            if (component != null) {
                controls.add(component);
            }
        }
        return controls;
    }

    @Override
    protected void onDestroy() {
        unbindService(connection);
        super.onDestroy();
    }
}
