package handlers;

import android.view.View;
import android.widget.PopupWindow;

import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.util.FlowLayout;

/** "OK" of the tag popup: the picked chips of the four groups become the tab's selectedTags. */
public final class TagConfirmListener implements View.OnClickListener {
    public final NewThemeTabActivity activity;
    public final FlowLayout[] groups;
    public final PopupWindow popup;

    public TagConfirmListener(NewThemeTabActivity activity, FlowLayout first, FlowLayout second, FlowLayout third, FlowLayout fourth, PopupWindow popup) {
        this.activity = activity;
        this.groups = new FlowLayout[]{first, second, third, fourth};
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        activity.selectedTags.clear();
        for (FlowLayout group : groups) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View chip = group.getChildAt(i);
                if (chip.isSelected()) {
                    activity.selectedTags.add(String.valueOf(((android.widget.TextView) chip).getText()));
                }
            }
        }
        popup.dismiss();
    }
}
