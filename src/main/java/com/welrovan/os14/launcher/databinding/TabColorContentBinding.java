/*
 * Declares the typed view references of the tab_color_content layout and the static bind entry
 * point that turns an inflated view into a binding. A subclass in this package locates the
 * fourteen views and passes them to the constructor in its parameter order, and each one is stored
 * once in a final field. bind takes the default component from DataBindingUtil and resolves the
 * layout by its resource id.
 */
package com.welrovan.os14.launcher.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.customization.model.color.ColorPickHueView;
import com.android.customization.model.color.ColorPickSatView;
import com.welrovan.os14.launcher.R;

public abstract class TabColorContentBinding extends ViewDataBinding {
    /**
     * Number of observable local fields tracked, set to zero, which matches the count given to the
     * superclass constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final ColorPickSatView alphaSeekbar;
    @NonNull
    public final LinearLayout colorContainer;
    @NonNull
    public final RadioGroup colorIconRadioGroup;
    @NonNull
    public final LinearLayout colorPickerView;
    @NonNull
    public final RadioButton colorfulIcon;
    @NonNull
    public final RadioButton darkIcon;
    @NonNull
    public final RadioButton defaultIcon;
    @NonNull
    public final RadioButton freshIcon;
    @NonNull
    public final HorizontalScrollView horizontalContainer;
    @NonNull
    public final ColorPickHueView hueSeekbar;
    @NonNull
    public final RadioButton macaronIcon;
    @NonNull
    public final RadioButton morandiIcon;
    @NonNull
    public final RadioButton rainbowIcon;
    @NonNull
    public final RadioButton unicolorIcon;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Callers must pass the views in exactly this parameter order, because arguments of the same
     * type, such as the eight RadioButtons, are told apart only by their position.
     */
    public TabColorContentBinding(Object _bindingComponent, View _root
        , ColorPickSatView alphaSeekbar
        , LinearLayout colorContainer
        , RadioGroup colorIconRadioGroup
        , LinearLayout colorPickerView
        , RadioButton colorfulIcon
        , RadioButton darkIcon
        , RadioButton defaultIcon
        , RadioButton freshIcon
        , HorizontalScrollView horizontalContainer
        , ColorPickHueView hueSeekbar
        , RadioButton macaronIcon
        , RadioButton morandiIcon
        , RadioButton rainbowIcon
        , RadioButton unicolorIcon
    ) {
        // Zero local fields means no observable object is registered, so no field change can mark
        // this binding dirty.
        super(_bindingComponent, _root, 0);
        this.alphaSeekbar = alphaSeekbar;
        this.colorContainer = colorContainer;
        this.colorIconRadioGroup = colorIconRadioGroup;
        this.colorPickerView = colorPickerView;
        this.colorfulIcon = colorfulIcon;
        this.darkIcon = darkIcon;
        this.defaultIcon = defaultIcon;
        this.freshIcon = freshIcon;
        this.horizontalContainer = horizontalContainer;
        this.hueSeekbar = hueSeekbar;
        this.macaronIcon = macaronIcon;
        this.morandiIcon = morandiIcon;
        this.rainbowIcon = rainbowIcon;
        this.unicolorIcon = unicolorIcon;
    }

    @NonNull
    public static TabColorContentBinding bind(@NonNull View view) {
        // Passes the layout id so the library creates the binding registered for
        // tab_color_content, and the result is cast to this type.
        return (TabColorContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tab_color_content);
    }
}
