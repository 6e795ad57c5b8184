/*
 * Forwards touches from a view to a panel. Type 0 passes every event to the
 * NotificationCenterView's handleTouch; any other type calls the ControlCenterPanel's
 * handleTouchDown only on a down event. Returning true means the touched view consumes the whole
 * gesture either way.
 */
package notification.toolbar.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.os14.notificationtoolbar.NotificationCenterView;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int type;
    public final ViewGroup target;

    /**
     * @param target The ViewGroup that handles the touches
     * @param type 0: NotificationCenterView, others: ControlCenterPanel
     */
    public TouchDispatcher(ViewGroup target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        ViewGroup viewGroup = this.target;
        switch(this.type)
        {
            case 0:
                int n = NotificationCenterView.sState;
                ((NotificationCenterView)viewGroup).handleTouch(motionEvent);
                break;

            default:
                // 0 is MotionEvent.ACTION_DOWN; move and up events are consumed but not forwarded.
                if (motionEvent.getAction() == 0) {
                    Class panelClass = ControlCenterPanel.sPanelClass;
                    ((ControlCenterPanel)viewGroup).handleTouchDown();
                }
                break;
        }
        return true;
    }
}
