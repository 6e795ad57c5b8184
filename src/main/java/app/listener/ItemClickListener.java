/*
 * Handles clicks for three screens, chosen by `type`: opening a colour picker for one slot of an
 * RGB light palette, removing an app from the saved control-centre list, or dropping an image from
 * a selection. `source` is the owning activity or adapter and `position` the row or slot. `item`
 * is a per-type extra: the swatch view, the view holder or the Image.
 */
package app.listener;

import android.view.View;

import apps.AppItem;

import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.entry.Image;
import com.liveeffectlib.colorpicker.ColorPickerDialog;
import com.liveeffectlib.rgbLight.RGBLightSettingActivity;

import controls.ControlHolder;
import controls.ControlsAdapter;

import imagelist.ImageGridAdapter;

import java.util.ArrayList;

import selector.SelectedImageAdapter;

import services.ControlCenterService;

import settings.ControlCenterControlsSetting;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object item;
    public final Object source;
    public final int position;

    public ItemClickListener(Object obj, int i, Object obj2, int i2) {
        this.type = i2;
        this.source = obj;
        this.position = i;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        String str = "";
        Object obj = this.source;
        int i2 = this.position;
        switch (i) {
            case 0:
                RGBLightSettingActivity rGBLightSettingActivity = (RGBLightSettingActivity) obj;
                // The picker starts on the slot's current colour. Its result comes back through
                // ActionDispatcher.onColorSelected, which reads this listener's item, source and
                // position.
                ColorPickerDialog dialog = new ColorPickerDialog(rGBLightSettingActivity, rGBLightSettingActivity.colors[i2]);
                dialog.listener = new ActionDispatcher((Object) this, 0);
                dialog.setAlphaSliderVisible(true);
                dialog.setHexValueEnabled(false);
                dialog.show();
                return;
            case 1:
                // Builds the stored entry as the component followed by a semicolon and removes
                // every occurrence of it from the saved string; for example, removing B from
                // "A;B;C;" leaves "A;C;". The list is then refreshed, and when the setting screen
                // holds a service, that service's panel is flagged for recreation.
                StringBuilder builder = new StringBuilder();
                ControlsAdapter controlsAdapter = (ControlsAdapter) obj;
                builder.append(((AppItem) controlsAdapter.items.get(i2)).intent.getComponent());
                builder.append(";");
                ControlHolder holder = (ControlHolder) this.item;
                String p = com.bumptech.glide.d.getControlCenterControls(holder.context);
                com.bumptech.glide.d.setControlCenterControls(holder.context, p.replace(builder, str));
                ((ControlCenterControlsSetting) controlsAdapter.host).refreshList();
                ControlCenterService controlCenterService = ((ControlCenterControlsSetting) controlsAdapter.host).service;
                if (controlCenterService != null) {
                    controlCenterService.recreatePanel = Boolean.valueOf(true);
                    return;
                }
                return;
            default:
                // Index i2 is removed from selectedImages and selectedPaths only when those lists
                // are non-empty, but always from previewItems. Message 0 reaches the activity's
                // handler 100 ms later. An exception from any step ends the click without
                // rethrowing, and steps already done stay applied.
                SelectedImageAdapter adapter = (SelectedImageAdapter) obj;
                try {
                    int size = adapter.activity.selectedImages.size();
                    ImageSelectorActivity imageSelectorActivity = adapter.activity;
                    if (size > 0) {
                        imageSelectorActivity.selectedImages.remove(i2);
                    }
                    ImageGridAdapter imageAdapter = imageSelectorActivity.imageAdapter;
                    if (imageAdapter != null) {
                        imageAdapter.unselect((Image) this.item);
                    }
                    ArrayList arrayList = ImageSelectorActivity.selectedPaths;
                    if (arrayList.size() > 0) {
                        arrayList.remove(i2);
                    }
                    imageSelectorActivity.previewItems.remove(i2);
                    adapter.notifyDataSetChanged();
                    imageSelectorActivity.handler.sendEmptyMessageDelayed(0, 100);
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
