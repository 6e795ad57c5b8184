package com.android.customization.model.color

import android.os.Handler
import android.os.Looper
import format.ColorFormatter
import picker.OptionCallback

/**
 * What the colour picker sheet reports to: the picked colour becomes the custom option's colour,
 * the custom option becomes the only selection, and it is applied.
 */
class ColorSchemeHost(
    @JvmField val controller: ColorSectionController,
    @JvmField val info: ColorCustomOption.ColorCustomInfo,
    @JvmField val option: ColorCustomOption,
    @JvmField val callback: OptionCallback
) : OnColorSelectedListener {
    override fun onColorSelected(color: Int) {
        info.color = color
        option.packages["android.theme.customization.system_palette"] = ColorFormatter.toColorString(color)
        option.packages["android.theme.customization.accent_color"] = ColorFormatter.toColorString(color)
        controller.selectedOptions.clear()
        controller.selectedOptions.add(option)
        ColorSectionController.selectedOption = option
        TaskRunnable(this, 0, callback, controller.optionCallback).run()
    }
}

/**
 * Passes the outcome of applying the selected colours, on the main thread, to the option callback
 * of the click.
 */
class ColorSchemeHostTask(
    @JvmField val controller: ColorSectionController,
    @JvmField val callback: OptionCallback,
    @JvmField val previous: OptionCallback?
) : j.ViewParentCallback {
    override fun onSuccess() {
        Handler(Looper.getMainLooper()).post { callback.onSuccess() }
    }

    override fun onError(throwable: Throwable?) {
        Handler(Looper.getMainLooper()).post { callback.onError(throwable) }
    }
}

/**
 * Turns the launcher's colour overlay on or off in the colour settings store.
 */
class ColorSettingsTask(private val store: k8.ColorSettingsStore, private val enabled: Boolean, private val kind: Int) : Runnable {
    override fun run() {
        store.setEnabled(enabled)
    }
}
