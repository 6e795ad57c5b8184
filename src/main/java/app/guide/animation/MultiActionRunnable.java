/*
 * Runs one deferred action chosen by mode, with target and payload cast to the types that mode
 * expects. The actions are starting activities, answering a billing listener with a timeout
 * result, firing a pending click and reporting a Glide load failure. Other modes scan device
 * images newest first, insert a notification, launch a firework rocket with its burst and particle
 * effect, or mark a wallpaper picker loaded. Failures from startActivity and ContextStarter are
 * caught here and not rethrown.
 */
package app.guide.animation;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.ResourceCallback;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.gallery.imageselector.entry.Image;
import com.welrovan.os14.notificationtoolbar.NotificationCenterView;
import com.material.widget.PendingClick;

import app.picker.ImageScanner;
import imagepicker.ImageListener;
import particles.ParticleEmitter;
import particles.ParticleSpec;
import starter.ContextStarter;
import state.DeviceState;
import utils.MathUtils;

import java.util.ArrayList;
import java.util.Collections;

public final class MultiActionRunnable implements Runnable {
    public MultiActionRunnable(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    public MultiActionRunnable(Object payload, int mode, Object target, boolean reversed) {
        this.mode = mode;
        this.payload = payload;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        // Set only in mode 7, where it marks rockets launched from the left half or the exact
        // centre.
        boolean smallAngle = false;
        Object target = this.target;
        Object payload = this.payload;
        switch (mode) {
            case 0:
                try {
                    ((Context) target).startActivity((Intent) payload);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                // The client's own timeout log is internal to Play Billing.
                ((BillingClient) target).getClass();
                // The listener gets the shared TIMEOUT_RESULT and a null list, so it must cope
                // with a null SKU list.
                BillingResult result = app.billing.BillingManager.TIMEOUT_RESULT;
                ((SkuDetailsResponseListener) payload).onSkuDetailsResponse(result, null);
                return;
            case 2:
                PendingClick pendingClick = (PendingClick) payload;
                // The pending flag is cleared before the listener check, so it resets even when no
                // listener is set.
                pendingClick.pending = false;
                View view = (View) target;
                View.OnClickListener onClickListener = pendingClick.listener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 3:
                try {
                    ((ContextStarter) payload).start((Context) target);
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 4:
                // Glide's engine tells a request that its load failed. The engine job's callback
                // list and pending count are internal to Glide.
                ((ResourceCallback) target).onLoadFailed((GlideException) payload);
                return;
            case 5:
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Context context = (Context) target;
                // Rows come back oldest first by date_added; the list is reversed after the loop
                // so the listener receives the newest image first.
                Cursor cursorQuery = context.getContentResolver().query(uri, new String[]{"_data", "_display_name", "date_added", "_id"}, null, null, "date_added");
                ArrayList arrayList = new ArrayList();
                // A null cursor leaves the list empty, and the listener is still called.
                if (cursorQuery != null) {
                    while (cursorQuery.moveToNext()) {
                        try {
                            String string = cursorQuery.getString(cursorQuery.getColumnIndex("_data"));
                            String string2 = cursorQuery.getString(cursorQuery.getColumnIndex("_display_name"));
                            long dateAdded = cursorQuery.getLong(cursorQuery.getColumnIndex("date_added"));
                            long imageId = cursorQuery.getLong(cursorQuery.getColumnIndex("_id"));
                            arrayList.add(new Image(string, dateAdded, string2, 1L, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    cursorQuery.close();
                }
                Collections.reverse(arrayList);
                ((ImageListener) payload).onImagesLoaded(ImageScanner.scan(context, arrayList, false));
                return;
            case 6:
                LauncherTask handler = (LauncherTask) payload;
                ((NotificationCenterView) handler.value2).notifications.add(0, (StatusBarNotification) target);
                ((NotificationCenterView) handler.value2).adapter.notifyItemInserted(1);
                return;
            case 7:
                ParticleEmitter particleEmitter = (ParticleEmitter) payload;
                // Nothing is launched while the emitter is paused, or before its burst texture and
                // at least one rocket texture are loaded.
                if (!particleEmitter.paused && particleEmitter.burstTexture != null && !particleEmitter.rocketTextures.isEmpty()) {
                    ArrayList arrayList2 = particleEmitter.rocketTextures;
                    // The index is a random 1 to 5 clamped to the last index, so index 0 is picked
                    // only when the list has one texture: with three textures the pick is index 1
                    // or 2.
                    Texture texture = (Texture) arrayList2.get(Math.min(arrayList2.size() - 1, (int) ((Math.random() * 5.0d) + 1.0d)));
                    Actor image = new com.badlogic.gdx.scenes.scene2d.ui.Image(texture);
                    image.setPosition(Gdx.graphics.getWidth(), -1000.0f);
                    Actor image2 = new com.badlogic.gdx.scenes.scene2d.ui.Image(particleEmitter.burstTexture);
                    image2.setPosition(-1000.0f, -1000.0f);
                    image2.addAction(Actions.visible(false));
                    particleEmitter.stage.addActor(image);
                    particleEmitter.stage.addActor(image2);
                    image.setSize(17.0f, 90.0f);
                    image.toFront();
                    image2.setSize(800.0f, 800.0f);
                    image2.toFront();
                    // target holds the launch point, with x at index 0 and y at index 1.
                    int[] position = (int[]) target;
                    double dx = position[0];
                    double dy = position[1];
                    double centerX = Gdx.graphics.getWidth() / 2;
                    // dx becomes the horizontal distance from the screen centre, while dy stays
                    // the raw y.
                    if (dx >= centerX) {
                        Double.isNaN(dx);
                        Double.isNaN(centerX);
                        dx -= centerX;
                    } else {
                        Double.isNaN(centerX);
                        Double.isNaN(dx);
                        dx = centerX - dx;
                    }
                    Double.isNaN(dy);
                    Double.isNaN(dy);
                    float fSqrt = (float) Math.sqrt((dx * dx) + (dy * dy));
                    double speed = particleEmitter.speed;
                    Double.isNaN(speed);
                    Double.isNaN(fSqrt);
                    // Flight time is distance over the emitter speed: on a 1080-pixel screen a
                    // point at (740, 300) is sqrt(200² + 300²) ≈ 360.6 away, so a speed of 400
                    // gives about 0.9.
                    float duration = (float) (fSqrt / speed);
                    int x = position[0];
                    double angle = 0.0d;
                    double y = position[1];
                    double stageWidth = particleEmitter.stage.getWidth();
                    Double.isNaN(stageWidth);
                    double halfStageWidth = stageWidth / 2.0d;
                    // The rotation uses half the stage width, not the screen width used above.
                    // Points right of centre get 360 minus the angle from vertical, landing in 270
                    // to 360; points left of it get that angle directly, 0 to 90; the exact centre
                    // stays 0. With half width 540, (740, 200) gives 360 - 45 = 315.
                    if (x > halfStageWidth) {
                        double xValue = x;
                        Double.isNaN(xValue);
                        angle = 360.0d - ((Math.atan2(xValue - halfStageWidth, y) * 180.0d) / 3.141592653589793d);
                    } else if (x < halfStageWidth) {
                        double xValue = x;
                        Double.isNaN(xValue);
                        angle = (Math.atan2(halfStageWidth - xValue, y) * 180.0d) / 3.141592653589793d;
                    }
                    if (angle <= 90.0d) {
                        smallAngle = true;
                    }
                    image.setRotation((float) angle);
                    double startX = position[0];
                    double startY = position[1];
                    // Folds either range into an angle from the horizontal, which is converted to
                    // radians below: 315 becomes 45 and 30 becomes 60.
                    double scaledAngle = (angle > 90.0d ? angle - 270.0d : 90.0d - angle) * 3.141592653589793d;
                    double radians = scaledAngle / 180.0d;
                    double cos = Math.cos(radians);
                    double cosSquaredLength = cos * cos * 17.0d;
                    double[] end = new double[2];
                    // The end point is the launch point corrected by the rocket's 17 by 90 size
                    // projected along the tilt, with a different correction for each side.
                    if (smallAngle) {
                        Double.isNaN(startX);
                        end[0] = startX + ((90.0d * cos) - ((Math.sin(radians) * 17.0d) / 2.0d));
                        Double.isNaN(startY);
                        end[1] = startY - ((8.5d * cos) + (Math.sin(radians) * 90.0d));
                    } else {
                        Double.isNaN(startX);
                        end[0] = startX - (((cosSquaredLength / 2.0d) / Math.sin(radians)) + (90.0d * cos) + (8.5d / Math.sin(radians)));
                        Double.isNaN(startY);
                        end[1] = startY - ((Math.sin(radians) * 90.0d) - (8.5d * cos));
                    }
                    // Caps the stage by dropping a block of its oldest actors once it holds more
                    // than 100.
                    if (particleEmitter.stage.getActors().size > 100) {
                        particleEmitter.stage.getActors().removeRange(0, 50);
                    }
                    // The rocket is hidden, moved to the bottom centre of the stage and shown. It
                    // then flies to the end point over the computed duration and is hidden and
                    // removed.
                    image.addAction(Actions.sequence(Actions.fadeOut(0.0f), Actions.moveTo(particleEmitter.stage.getWidth() / 2.0f, 0.0f), Actions.fadeIn(0.0f), Actions.moveTo((float) end[0], (float) end[1], duration), Actions.fadeOut(0.0f), Actions.removeActor(image)));
                    // The 800 by 800 burst is centred on the launch point by the 400 offset and
                    // appears only after the rocket's flight time; it then fades over 0.01 and is
                    // removed.
                    image2.addAction(Actions.sequence(Actions.moveTo(position[0] - 400.0f, position[1] - 400.0f), Actions.delay(duration, Actions.sequence(Actions.visible(true), Actions.fadeOut(0.01f), Actions.removeActor(image2)))));
                    String str = String.valueOf((int) ((Math.random() * 5.0d) + 1.0d));
                    // The particle image is one of b1 to b5, taken from the particle folder or
                    // from assetDir when that is set.
                    String string3 = MathUtils.concat("particle/b", str, ".png");
                    String str2 = particleEmitter.assetDir;
                    if (!TextUtils.isEmpty(str2)) {
                        string3 = str2 + "/b" + str + ".png";
                    }
                    Gdx.graphics.getHeight();
                    if (string3 != null && !string3.equals("")) {
                        particleEmitter.idle = false;
                        // Queues a particle effect at the launch point for the same duration, and
                        // marks the emitter as not idle.
                        ParticleSpec particleSpec = new ParticleSpec();
                        particleSpec.path = string3;
                        particleSpec.lifetime = 2000;
                        particleSpec.duration = duration;
                        particleSpec.position = position;
                        particleEmitter.effects.add(particleSpec);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Only state 2 marks the picker loaded; any other state leaves it untouched.
                if (((DeviceState) target).state == 2) {
                    ((WallpaperPickerActivity) payload).setLoaded(true);
                }
                return;
        }
    }

    /**
     * Chooses the branch in run; every value outside 0 to 7 takes the wallpaper branch.
     */
    public final int mode;
    public final Object target;
    public final Object payload;
}
