package clockpicker;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A clock face's cell in a list of faces that several can be picked from; a tap returns the
 * face's name to the screen that asked for one.
 */
public class ClockFaceOptionHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final PickerHelper pickerHelper;
    public final Option option;
    public final OptionList optionList;

    public ClockFaceOptionHolder(View view, PickerHelper pickerHelper, Option option, OptionList optionList) {
        super(view);
        this.context = view.getContext();
        this.pickerHelper = pickerHelper;
        this.option = option;
        this.optionList = optionList;
    }

    /** The screen that the picked face goes back to. */
    public static class PickerHelper {
        public final Activity hostActivity;

        public PickerHelper(Activity hostActivity) {
            this.hostActivity = hostActivity;
        }
    }

    public static class Option {
        public final String name;

        public Option(String name) {
            this.name = name;
        }
    }

    /** The faces, those picked, and the list's adapter. */
    public static class OptionList {
        public final List<Option> options = new ArrayList<>();
        public final List<Option> selectedOptions = new ArrayList<>();
        public RecyclerView.Adapter<?> adapter;
    }
}
