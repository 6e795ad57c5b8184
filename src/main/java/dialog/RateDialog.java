package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;

/**
 * Asks the user to rate the app. Either button closes the dialog, then calls the listener that is
 * set at that moment.
 */
public class RateDialog extends Dialog {
    public final TextView titleView;
    public final TextView messageView;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;

    public RateDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.rate_dialog);
        titleView = findViewById(R.id.rate_title);
        messageView = findViewById(R.id.rate_message);
        findViewById(R.id.rate_positive).setOnClickListener(view -> {
            dismiss();
            if (positiveListener != null) {
                positiveListener.onClick(view);
            }
        });
        findViewById(R.id.rate_negative).setOnClickListener(view -> {
            dismiss();
            if (negativeListener != null) {
                negativeListener.onClick(view);
            }
        });
    }
}
