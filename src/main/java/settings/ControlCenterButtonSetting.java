package settings;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.SeekBar;

import app.listener.SeekBarChangeHandler;
import app.listener.SeekBarListener;
import app.listener.SeekBarListener2;

import com.welrovan.os14.launcher.R;

import app.controlcenter.ControlCenterBinder;
import services.ControlCenterService;

/**
 * Width, length and vertical position of the control center's floating button. While the
 * service runs, it is bound here so that the bars can move its button at once.
 */
public class ControlCenterButtonSetting extends Activity {
    public static int state;
    public ControlCenterService service;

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
        setContentView(R.layout.control_center_button_setting);
        SharedPreferences prefs = getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE);
        SeekBar width = findViewById(R.id.button_width);
        SeekBar length = findViewById(R.id.button_length);
        SeekBar y = findViewById(R.id.button_y);
        width.setProgress(prefs.getInt("pref_control_center_button_width_progress", 0));
        length.setProgress(prefs.getInt("pref_control_center_button_length_progress", 0));
        y.setProgress(prefs.getInt("pref_control_center_button_y_progress", 50));
        width.setOnSeekBarChangeListener(new SeekBarListener2(this, 2));
        length.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
        y.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 1));
        bindService(new Intent(this, ControlCenterService.class), connection, 0);
    }

    @Override
    protected void onDestroy() {
        unbindService(connection);
        super.onDestroy();
    }
}
