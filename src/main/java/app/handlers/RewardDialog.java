/*
 * Builds the reward prompt dialog: content layout, a rounded corner image, title and subtitle
 * views, cancel and close handlers and a fading hint. Both click handlers receive the dialog
 * itself, and setListener only stores the listener it is given.
 */
package app.handlers;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;
import com.welrovan.theme.store.util.RoundRectImageView;

import app.clicks.ClickDispatcher2;
import app.clicks.SwitchClickListener;
import app.guide.animation.SwitchAnimatorListener;
import device.DeviceUtil;

public final class RewardDialog extends Dialog {

    /**
     * Starts at 4 and is not changed anywhere in this class.
     */
    public int count;
    public final TextView titleView;
    public final TextView subtitleView;
    public View.OnClickListener listener;
    public final View closeButton;
    public final TextView hintView;

    public RewardDialog(Context context) {
        super(context, R.style.CTAlertDialog);
        this.count = 4;
        setContentView(R.layout.dialog_reward_layout);

        RoundRectImageView cornerImage = (RoundRectImageView) findViewById(R.id.corner_image);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        boolean supported = DeviceUtil.isSupported;
        // applyDimension with unit 1 converts 12 dp to pixels; at a density of 3.0 that is 36 px,
        // used for both corner radii.
        int round = Math.round(TypedValue.applyDimension(1, 12.0f, dm));
        cornerImage.radiusY = round;
        cornerImage.radiusX = round;
        // A zero stroke width and colour leave the image with no visible border.
        cornerImage.strokeWidth = 0;
        cornerImage.strokeColor = 0;
        cornerImage.rounded = true;
        titleView = (TextView) findViewById(2131364387);
        subtitleView = (TextView) findViewById(R.id.content_tv);
        TextView cancelButton = (TextView) this.findViewById(R.id.reward_cancel_tv);
        this.closeButton = this.findViewById(R.id.close_layout);
        // The cancel and close views get handlers built with this dialog and the distinct codes 3
        // and 5.
        cancelButton.setOnClickListener(new SwitchClickListener(this, 3));
        closeButton.setOnClickListener(new ClickDispatcher2(this, 5));
        hintView = (TextView) this.findViewById(R.id.tip_tv1);
        // The hint fades in from transparent over 1 s after a 1 s delay and repeats 3 times, so it
        // plays 4 times in all; the default RESTART repeat mode starts each pass transparent
        // again.
        ObjectAnimator animator = ObjectAnimator.ofFloat(hintView, View.ALPHA, 0.0f, 1.0f);
        animator.setDuration(1000L).addListener(new SwitchAnimatorListener(this, 1));
        animator.setRepeatCount(3);
        animator.setStartDelay(1000L);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    public final void showRewardText() {
        // Replaces the layout's title and subtitle with fixed English text.
        titleView.setText("Get this wallpaper!");
        subtitleView.setText("Watch this video, you get the wallpaper.");
    }

    public final void setListener(View.OnClickListener onClickListener) {
        listener = onClickListener;
    }
}
