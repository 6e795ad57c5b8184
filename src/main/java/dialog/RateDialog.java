package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;

/**
 * Asks the user to rate the app to unlock content: a title, a message, and rate / later buttons
 * whose listeners are set after show().
 */
public final class RateDialog extends Dialog {
    public final TextView titleView;
    public final TextView messageView;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;

    public RateDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.rate_dialog);
        titleView = findViewById(R.id.rate_title);
        messageView = findViewById(R.id.rate_message);
        findViewById(R.id.rate_positive).setOnClickListener(v -> {
            if (positiveListener != null) {
                positiveListener.onClick(v);
            }
            dismiss();
        });
        findViewById(R.id.rate_negative).setOnClickListener(v -> {
            if (negativeListener != null) {
                negativeListener.onClick(v);
            }
            dismiss();
        });
    }
}
