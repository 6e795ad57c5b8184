package compat;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

/** Sends a pending intent with activity options. */
public final class PendingIntents {
    private PendingIntents() {
    }

    public static void send(PendingIntent intent, Context context, Bundle options) throws PendingIntent.CanceledException {
        intent.send(context, 0, null, null, null, null, options);
    }
}
