package callbacks;

import android.util.Log;

/**
 * Logs the outcome of applying a page setting (kind names the setting).
 */
public final class ResultCallback {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    public void onResult(Object result) {
        Log.d("PickerApply", kind + " applied: " + result);
    }
}
