/*
 * Handles the mask switch. Turned on, it records the flag on the activity, takes the icon view's
 * bitmap as sourceBitmap and shows a same-size copy with the icon drawn at 80% in the centre of a
 * white canvas, which it also stores as maskedBitmap. Turned off, it shows originalBitmap again.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.CompoundButton;

import com.welrovan.editlib.EditInfoActivity;

public final class MaskToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final EditInfoActivity activity;

    public MaskToggleListener(EditInfoActivity editInfoActivity) {
        this.activity = editInfoActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        EditInfoActivity editInfoActivity = this.activity;
        editInfoActivity.maskEnabled = z;
        // sourceBitmap is replaced only for a BitmapDrawable, or for a StateListDrawable whose
        // current state is a BitmapDrawable; any other drawable leaves the previous sourceBitmap
        // in use.
        if (z) {
            Drawable drawable = editInfoActivity.iconView.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                editInfoActivity.sourceBitmap = ((BitmapDrawable) editInfoActivity.iconView.getDrawable()).getBitmap();
            } else if (drawable instanceof StateListDrawable) {
                editInfoActivity.sourceBitmap = ((BitmapDrawable) drawable.getCurrent()).getBitmap();
            }
            // The canvas has the same size and config as the source, and eraseColor(-1) fills it
            // with opaque white, which shows around the shrunken icon.
            Bitmap createBitmap = Bitmap.createBitmap(editInfoActivity.sourceBitmap.getWidth(), editInfoActivity.sourceBitmap.getHeight(), editInfoActivity.sourceBitmap.getConfig());
            createBitmap.eraseColor(-1);
            Paint paint = new Paint();
            paint.setColor(-12434878);
            paint.setAntiAlias(true);
            Canvas canvas = new Canvas(createBitmap);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
            canvas.drawARGB(0, 0, 0, 0);
            canvas.save();
            // Draw the icon scaled to 80% and centered on a white background.
            float width = editInfoActivity.sourceBitmap.getWidth() * 0.8f;
            // For a width of 100 the icon is 80 wide, so the offset is 10. The vertical offset
            // is worked out the same way from the height.
            int i = 1;
            if (width < ((float) createBitmap.getWidth())) {
                i = (int) ((((float) createBitmap.getWidth()) - width) / 2.0f);
            }
            float height = editInfoActivity.sourceBitmap.getHeight() * 0.8f;
            int j = 1;
            if (height < ((float) createBitmap.getHeight())) {
                j = (int) ((((float) createBitmap.getHeight()) - height) / 2.0f);
            }
            // The translation is applied before the scale, so the offset counts in full-size
            // pixels; in the other order the offset itself would shrink to 80%.
            canvas.translate((float) i, (float) j);
            canvas.scale(0.8f, 0.8f);
            canvas.drawBitmap(editInfoActivity.sourceBitmap, 0.0f, 0.0f, paint);
            canvas.restore();
            editInfoActivity.iconView.setImageBitmap(createBitmap);
            editInfoActivity.maskedBitmap = createBitmap;
            // Detaching the canvas afterwards leaves the bitmap held by the view and by
            // maskedBitmap.
            canvas.setBitmap((Bitmap) null);
            return;
        }
        // Restores originalBitmap, not sourceBitmap, and leaves maskedBitmap unchanged.
        editInfoActivity.iconView.setImageBitmap(editInfoActivity.originalBitmap);
    }
}
