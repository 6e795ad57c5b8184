/*
 * Shows resource thumbnails in a RecyclerView and lets the user pick one as the RGB light style.
 * Each ResourceItem pairs a drawable id with a style value. Binding tags the clickable container
 * with its position and shows the mark when the item's value equals selectedIndex. onClick, wired
 * by ThumbViewHolder, stores the clicked value, passes it to the RGBLightSettingActivity behind
 * settingsHost, and rebinds every row so only the matching mark stays shown.
 */
package app.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.rgbLight.RGBLightSettingActivity;

import java.util.ArrayList;

import app.controller.SharedController;

public final class ResourceAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public final ArrayList items;
    /**
     * Holds an item's style value, not a list position.
     */
    public int selectedIndex;
    public SharedController settingsHost;

    public ResourceAdapter(int selectedIndex, ArrayList arrayList) {
        this.selectedIndex = selectedIndex;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ThumbViewHolder thumbViewHolder = (ThumbViewHolder) viewHolder;
        // onClick reads this tag back to find which item was tapped.
        thumbViewHolder.container.setTag(Integer.valueOf(position));

        int resId = ((ResourceItem) this.items.get(position)).resId;
        ImageView imageView = thumbViewHolder.icon;
        imageView.setImageResource(resId);

        if (this.selectedIndex == ((ResourceItem) this.items.get(position)).value) {
            // 0 is VISIBLE and 8 is GONE.
            thumbViewHolder.selectedMark.setVisibility(0);
        } else {
            thumbViewHolder.selectedMark.setVisibility(8);
        }
    }

    @Override
    public final void onClick(View view) {
        // Reacts only to the container view id that ThumbViewHolder registers.
        if (view.getId() == 2131362718) {
            int intValue = ((Integer) view.getTag()).intValue();
            int value = this.selectedIndex = ((ResourceItem) this.items.get(intValue)).value;
            SharedController sharedController = this.settingsHost;
            // With no host set, only the adapter's selection changes.
            if (sharedController != null) {
                RGBLightSettingActivity rgbLightSettingActivity = (RGBLightSettingActivity) sharedController.delegate;
                rgbLightSettingActivity.lightStyle = value;
                rgbLightSettingActivity.lightView.getController().setStyle(rgbLightSettingActivity.lightType, rgbLightSettingActivity.lightStyle);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = androidx.coordinatorlayout.widget.a_2.g(viewGroup, 2131559104, null, false);
        return new ThumbViewHolder(this, itemView);
    }
}
