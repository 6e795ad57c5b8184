/*
 * A single Consumer that dispatches on an integer kind fixed at construction, with target and
 * extra whose types depend on that kind. Kind 0 applies a pending screen orientation for a
 * ColorSchemeController to an Activity. Kind 1 applies a JSONArray to a ThemeItem through
 * ThemeItemLoader. Any other kind inflates an ActionContent's layout and adds it to a
 * BottomActionBar's container. Callers must pair each kind with matching target, extra and
 * argument types, or the casts in accept throw ClassCastException.
 */
package com.android.wallpaper.module;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.android.wallpaper.widget.BottomActionBar;

import java.util.Optional;
import java.util.function.Consumer;

import org.json.JSONArray;

import bundle.ThemeItem;
import bundle.ThemeItemLoader;
import content.ActionContent;

public final class ConsumerAction implements Consumer {
    public final Object target;
    public final Object extra;
    public final int kind;

    public ConsumerAction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void accept(Object obj) {
        Object extra = this.extra;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                Integer orientation = (Integer) obj;
                ((ColorSchemeController) target).getClass();
                Activity activity = (Activity) extra;
                // The orientation is requested only when it differs from the current one. The
                // pending value is cleared either way, so it is applied at most once.
                if (activity.getRequestedOrientation() != ((Integer) orientation).intValue()) {
                    activity.setRequestedOrientation(((Integer) orientation).intValue());
                }

                ((ColorSchemeController) target).pendingOrientation = Optional.empty();
                break;
            case 1:
                ThemeItem item = (ThemeItem) obj;
                ((ThemeItemLoader) target).getClass();
                ThemeItemLoader.applyJson((JSONArray) extra, item);
                break;
            default:
                ActionContent content = (ActionContent) obj;
                int state = BottomActionBar.DEFAULT_STATE;
                ((BottomActionBar) target).getClass();
                View view = content.view;
                // The content is reset and then given a new view, inflated from its layout with
                // the extra Context and no parent, so it can be added to the bar's container
                // below.
                content.reset();
                View container = LayoutInflater.from((Context) extra).inflate(content.getLayoutId(), null);
                content.onViewCreated(container);
                container.setFocusable(true);
                content.view = container;
                // The visible flag decides the visibility: VISIBLE when true, GONE when false, so
                // hidden content takes no space in the container.
                container.setVisibility((content.visible = content.visible) ? View.VISIBLE : View.GONE);
                View view2 = content.view;
                ((BottomActionBar) target).container.addView(view2);
                break;
        }
    }

    /**
     * Every kind uses the default Consumer composition.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (kind) {
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
