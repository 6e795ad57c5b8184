package b;

import android.content.Context;
import android.widget.Toast;

/** Short notices to the user; duration 0 is short, 1 long. */
public final class FeedbackSender {
    private FeedbackSender() {
    }

    public static Toast makeText(Context context, int duration, String text) {
        return Toast.makeText(context, text, duration);
    }
}
