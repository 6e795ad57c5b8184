package common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import model.ThemeItem;

/** Opens the app store's page of a theme. */
public class FeedbackSender {
    public static void openInPlayStore(Context context, ThemeItem theme) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + theme.packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
