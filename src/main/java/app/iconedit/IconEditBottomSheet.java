/*
 * Presents a bottom sheet with three labeled sliders bound through data binding. Each seek bar
 * gets its own change listener, built from this sheet and a distinct kind number (1, 2 and 4). The
 * caller sets mode and sliderListener before the view is created. Mode 3 hides the first two
 * sliders along with their titles and value texts, leaving only the third.
 */
package app.iconedit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import databinding.IconEditSheetBinding;
import app.listener.SeekBarChangeHandler;
import calvetia.MultiSeekBarListener;
import calvetia.PicMotionSeekListener;

public final class IconEditBottomSheet extends BottomSheetDialogFragment {
    public SeekBarListener sliderListener;
    public int mode = 0;
    public IconEditSheetBinding binding;

    @Override
    @NonNull
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A dim amount of 0.1 darkens the screen behind the sheet only slightly; 0 would leave it
        // undimmed and 1 fully dark.
        dialog.getWindow().setDimAmount(0.1f);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int initFlag = IconEditSheetBinding.INIT_FLAG;
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = (IconEditSheetBinding) DataBindingUtil.inflate(layoutInflater, 2131558802, viewGroup, false, DataBindingUtil.getDefaultComponent());
        if (mode == 3) {
            binding.firstTitle.setVisibility(View.GONE);
            binding.firstValueText.setVisibility(View.GONE);
            binding.firstSeekBar.setVisibility(View.GONE);
            binding.secondTitle.setVisibility(View.GONE);
            binding.secondValueText.setVisibility(View.GONE);
            binding.secondSeekBar.setVisibility(View.GONE);
        }

        binding.firstSeekBar.setOnSeekBarChangeListener(new PicMotionSeekListener(this, 1));
        binding.secondSeekBar.setOnSeekBarChangeListener(new MultiSeekBarListener(this, 2));
        binding.thirdSeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 4));

        return binding.getRoot();
    }

}
