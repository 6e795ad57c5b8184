package freestyle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.welrovan.select.activities.ChoseAppsActivity;

import app.clicks.ClickDispatcher2;

/**
 * A free-style widget's icons. In mode 1 a tap opens the tapped app; in mode 0 (editing) it picks
 * the app of the tapped slot (clickedId) instead (ClickDispatcher2, the default kind).
 */
public class FreeStyleController extends FreeStyleAdapter {
    public int mode;
    public int clickedId;

    public FreeStyleController(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    protected void onBound(ImageView icon) {
        icon.setOnClickListener(new ClickDispatcher2(this, -1));
    }

    public void onItemClick() {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(new Intent(context, ChoseAppsActivity.class).putExtra("extra_click_position", clickedId), 1);
        }
    }
}
