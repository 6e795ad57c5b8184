/*
 * On click, passes the bound theme and the adapter's context to FeedbackSender.openInPlayStore,
 * then records two events through MobclickThemeReceiver, the second naming the position, so
 * position 3 logs "onLineTab_position: 3".
 */
package app.handlers;

import android.view.View;

import com.welrovan.theme.store.MobclickThemeReceiver;

import common.FeedbackSender;
import model.ThemeItem;

public final class PlayStoreClickListener implements View.OnClickListener {
    public final OnlineThemeAdapter activity;
    public final ThemeItem theme;
    public final int position;

    public PlayStoreClickListener(OnlineThemeAdapter activity, 
                                  ThemeItem theme, 
                                  int position) {
        this.activity = activity;
        this.theme = theme;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        FeedbackSender.openInPlayStore(activity.context, theme);
        MobclickThemeReceiver.onEvent(activity.context, "goToPlayStore");
        MobclickThemeReceiver.onEvent(activity.context, "onLineTab_position: " + position);
    }
}
