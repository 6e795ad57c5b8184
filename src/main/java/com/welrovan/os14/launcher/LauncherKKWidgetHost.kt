/*
 * Maps the numeric ids of the built-in launcher widgets to their views, minimum cell spans,
 * default catalogue entries and preview images. createView turns an id into a
 * LauncherKKWidgetHostView, building a few types from the launcher and passing the item id to
 * others as a per-instance key; ids without a branch yield null. The companion lookups are static
 * and keyed by the same ids, so a new widget needs its id in createView, getKKWidgetMinSpan,
 * getPreviewImage and, if it should be offered, getKKWidgetInfo. The span constants are shared
 * mutable android.graphics.Point objects held in the companion.
 */
package com.welrovan.os14.launcher

import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.view.ViewGroup
import app.widget.battery.BatteryWidget
import cellwidget.SingleCellWidget
import clock.widget.AnalogClockWidget
import clock.Ios2x2ClockWidget
import clock.widget.Ios4x2ClockWidget
import com.bumptech.glide.f
import com.ironsource.adqualitysdk.sdk.i.addWidgetInfo
import com.welrovan.os14.launcher.setting.data.SettingData
import com.welrovan.os14.launcher.widget.ComposeWidgetView
import com.welrovan.os14.widget.FreeStyleWrapView
import com.welrovan.os14.widget.clock.ClockDateView
import com.welrovan.os14.widget.clock.ClockView
import com.welrovan.os14.widget.flip.FlipWidgetView
import freestyle.FreeStyleView
import kkwidget.DigitalClockWidget
import kkwidget.EventWidget
import kkwidget.MediaWidget
import kkwidget.MusicWidget
import kkwidget.PhotoWidget
import kkwidget.RadioWidget
import kkwidget.StyledWidget
import kkwidget.TimeAndCalendarWidget
import kkwidget.Widget8030View
import kkwidget.Widget8100View
import kkwidget.Widget8102View
import kkwidget.Widget8104View
import search.SearchWidget
import switcher.SwitchHolder
import weather.IosWeather2x2Widget
import weather.S8WeatherWidget
import weather.Weather2x2Widget
import weather.Weather4x2Widget
import weather.Weather4x4Widget
import weather.YahooWeatherWidget
import widgetcolor.WidgetColors

/**
 * The launcher is kept because ids 8029, 8030, 8031 and 8032 are built from it rather than from
 * the context passed to createView.
 */
class LauncherKKWidgetHost(@JvmField val mLauncher: Launcher) {

    /**
     * Picks the view purely by appWidgetId; id is the item's own id, narrowed with toInt (which
     * keeps the low 32 bits) for the widgets that take it, and info is read only for 8032 and
     * 8094. Returns null for ids with no branch, such as 8080, 8083 and 8092, and for 8097 when
     * construction throws.
     */
    fun createView(context: Context, appWidgetId: Int, info: LauncherAppWidgetInfo?, id: Long): LauncherKKWidgetHostView? {
        var view: LauncherKKWidgetHostView? = null
        when (appWidgetId) {
            8081 -> {
                view = SearchWidget(context)
            }
            8087 -> {
                view = SingleCellWidget(context, id.toInt())
            }
            8015 -> {
                view = AnalogClockWidget(context)
            }
            8016 -> {
                view = Ios4x2ClockWidget(context)
            }
            8017 -> {
                view = Ios2x2ClockWidget(context)
            }
            8018 -> {
                view = MusicWidget(context)
            }
            8019 -> {
                view = RadioWidget(context)
            }
            8020 -> {
                view = MediaWidget(context)
            }
            8021 -> {
                view = TimeAndCalendarWidget(context)
            }
            8022 -> {
                view = EventWidget(context)
            }
            // The three photo ids share one view class and differ only in minimum span: 2x2, 4x2
            // and 4x4 in getKKWidgetMinSpan.
            8023, 8024, 8025 -> {
                view = PhotoWidget(context, id)
            }
            // The last argument 0, 1 or 2 selects the flip variant; ids 8026, 8027 and 8028 get
            // minimum spans 2x2, 4x1 and 4x2 respectively.
            8026 -> {
                view = FlipWidgetView(context, id.toInt(), 0)
            }
            8027 -> {
                view = FlipWidgetView(context, id.toInt(), 1)
            }
            8028 -> {
                view = FlipWidgetView(context, id.toInt(), 2)
            }
            // Same class as 8103, but with mode 0 and built from the launcher instead of the plain
            // context.
            8029 -> {
                view = StyledWidget(mLauncher, 0)
            }
            8030 -> {
                view = Widget8030View(mLauncher, id.toInt())
            }
            8031 -> {
                view = ClockDateView(mLauncher, null)
            }
            8032 -> {
                val composeView = ComposeWidgetView(mLauncher, null)
                view = composeView
                // On this build a widget with no stored type gets a default from its width: spanX
                // 2 gives internal_md_widget_1_2, any other width internal_md_widget_1_1. info
                // must be non-null here, otherwise the !! throws NullPointerException.
                if (Utilities.IS_XDROID_LAUNCHER) {
                    val widgetId = id.toInt()
                    if (TextUtils.isEmpty(f.getComposeWidgetType(mLauncher, widgetId))) {
                        f.setComposeWidgetType(mLauncher, widgetId, if (info!!.spanX == 2) "internal_md_widget_1_2" else "internal_md_widget_1_1")
                    }
                }
                val widgetId = id.toInt()
                composeView.widgetId = widgetId
                (composeView.parent as ViewGroup?)?.setPadding(0, 0, 0, 0)
                composeView.updateType(f.getComposeWidgetType(composeView.context, widgetId))
                // The saved colour is stored per widget under "pref_widget_color" plus the id, so
                // widget 12 reads key "pref_widget_color12"; a missing entry reads as 0.
                val color = composeView.context.getSharedPreferences("widget_cfg_pref_name", 0)
                        .getInt("pref_widget_color" + widgetId, 0)
                // palette whose first entry is the saved colour, else the second palette
                val colors = WidgetColors.colorList.find { (it[0] as Int?) == color } ?: WidgetColors.colorList[1]
                colors.size
                composeView.widgetId = widgetId
                composeView.updateType(f.getComposeWidgetType(composeView.context, widgetId))
            }
            8089 -> {
                view = SwitchHolder(context, id.toInt())
            }
            8090 -> {
                view = ClockView(context, null)
            }
            8091 -> {
                // The wrapper gets exactly one FreeStyleView bound to this widget id.
                val wrapView = FreeStyleWrapView(context, null)
                view = wrapView
                val widgetId = id.toInt()
                // Any FreeStyleView the wrapper already holds is removed first, so adding the new
                // one never leaves two children.
                val oldView = wrapView.freeStyleView
                if (oldView != null) {
                    wrapView.removeView(oldView)
                }
                val freeStyleView = FreeStyleView(wrapView.context, widgetId)
                wrapView.freeStyleView = freeStyleView
                wrapView.addView(freeStyleView)
            }
            // Both ids build the same clock view, but their minimum spans differ: 2x1 for 8093 and
            // 2x2 for 8101.
            8093, 8101 -> {
                view = DigitalClockWidget(context)
            }
            8094 -> {
                // The weather widget is stretched to the desktop grid and info is changed in
                // place. With 5 columns and 7 rows it becomes 5 wide and 2 high; with 4 columns
                // and 6 rows it becomes 4 wide and keeps its spanY.
                val row = SettingData.getDesktopGridRow(context)
                val column = SettingData.getDesktopGridColumn(context)
                if (info != null) {
                    info.spanX = column
                    if (row >= 7) {
                        info.spanY = 2
                    }
                }
                view = YahooWeatherWidget(context)
            }
            8095 -> {
                view = S8WeatherWidget(context)
            }
            8096 -> {
                view = BatteryWidget(context)
            }
            8097 -> {
                // A failing constructor yields null, so the caller gets no view instead of an
                // exception.
                view = try {
                    if (Utilities.IS_IOS_LAUNCHER || Utilities.IS_OS14_LAUNCHER) {
                        IosWeather2x2Widget(context)
                    } else {
                        Weather2x2Widget(context)
                    }
                } catch (e: Exception) {
                    null
                }
            }
            8098 -> {
                view = Weather4x2Widget(context)
            }
            8099 -> {
                view = Weather4x4Widget(context)
            }
            8100 -> {
                view = Widget8100View(context)
            }
            8102 -> {
                view = Widget8102View(context, id.toInt())
            }
            8103 -> {
                view = StyledWidget(context, 1)
            }
            8104 -> {
                view = Widget8104View(context)
            }
        }
        return view
    }

    companion object {
        /**
         * x pairs with spanX and y with spanY, as getKKWidgetInfo copies them; these three are
         * used only inside the companion.
         */
        private val MINSPAN_CLEANER_WIDGET = Point(1, 1)
        private val MINSPAN_GOOGLE_SEARCH_WIDGET = Point(2, 1)
        private val MINSPAN_WEATHER_WIDGET = Point(3, 1)

        /**
         * Public constants are shared Point instances, so a caller that changes x or y alters
         * every later lookup that returns them.
         */
        @JvmField
        val MINSPAN_SWITCH_WIDGET = Point(3, 1)
        @JvmField
        val MINSPAN_DIGITAL_CLOCK_WIDGET = Point(2, 1)
        @JvmField
        val MINSPAN_WIDGET = Point(1, 1)
        @JvmField
        val MINSPAN_YAHOO_WEATHER = Point(3, 1)
        @JvmField
        val MINSPAN_S8_WEATHER = Point(2, 1)
        @JvmField
        val MINSPAN_BATTERY = Point(2, 2)
        @JvmField
        val MINSPAN_2x2 = Point(2, 2)
        @JvmField
        val MINSPAN_4x1 = Point(4, 1)
        @JvmField
        val MINSPAN_4x2 = Point(4, 2)
        @JvmField
        val MINSPAN_4x3 = Point(4, 3)
        @JvmField
        val MINSPAN_4x4 = Point(4, 4)


        /**
         * Returns the smallest cell size an id may be given. For example, 8027 gives 4x1 and 8103
         * gives 3x1, the same as the weather constant. Unknown ids get a fresh Point(1, 1), while
         * listed ids get a shared constant.
         */
        @JvmStatic
        fun getKKWidgetMinSpan(appWidgetId: Int): Point {
            return when (appWidgetId) {
                8080 -> MINSPAN_CLEANER_WIDGET
                8081 -> MINSPAN_GOOGLE_SEARCH_WIDGET
                8083 -> MINSPAN_WEATHER_WIDGET
                8087 -> MINSPAN_WIDGET

                8015, 8017, 8018, 8021, 8023, 8026, 8097,
                8100, 8101, 8102 -> MINSPAN_2x2

                8016, 8019, 8022, 8024, 8028, 8029, 8030, 8098 -> MINSPAN_4x2

                8020, 8025, 8099 -> MINSPAN_4x4

                8027 -> MINSPAN_4x1

                8103 -> MINSPAN_WEATHER_WIDGET
                8095 -> MINSPAN_S8_WEATHER
                8096 -> MINSPAN_BATTERY
                8104 -> MINSPAN_4x1
                8089 -> MINSPAN_SWITCH_WIDGET
                8090, 8091, 8092 -> MINSPAN_WIDGET
                8093 -> MINSPAN_DIGITAL_CLOCK_WIDGET
                8094 -> MINSPAN_YAHOO_WEATHER
                else -> Point(1, 1)
            }
        }

        /**
         * Builds the default widget catalogue, with itemType 5 for every entry and each default
         * span matching its minimum span, except 8081, which is 4 wide with a minimum width of 2.
         * The iOS build offers 18 widgets, ending with 8094; other builds offer 8100, 8081, 8094,
         * 8095 and 8103. The final entry of either branch is configured by the shared tail below.
         */
        @JvmStatic
        fun getKKWidgetInfo(): ArrayList<ItemInfo> {
            val list = ArrayList<ItemInfo>()
            var itemInfo: LauncherAppWidgetInfo
            // Aliases of the companion constants; the weather one also supplies the 3x1 spans set
            // in the tail.
            val minspanWeatherWidget = MINSPAN_YAHOO_WEATHER
            val minspanGoogleSearchWidget = MINSPAN_GOOGLE_SEARCH_WIDGET
            if (Utilities.IS_IOS_LAUNCHER) {
                val minspan2x2 = MINSPAN_2x2
                val minspan4x2 = MINSPAN_4x2
                val minspan4x4 = MINSPAN_4x4
                val minspanBattery = MINSPAN_BATTERY
                val minspan4x1 = MINSPAN_4x1

                itemInfo = LauncherAppWidgetInfo(8015, 5)
                itemInfo.spanX = 2
                itemInfo.spanY = 2
                itemInfo.minSpanX = minspan2x2.x
                itemInfo.minSpanY = minspan2x2.y
                // Each call receives the item just configured and returns the next one, whose
                // spans are then set on the following lines. The chain relies on this hand-over,
                // so reordering calls moves span settings onto the wrong id.
                itemInfo = addWidgetInfo(list, itemInfo, 8016, 5)
                itemInfo.spanX = 4
                itemInfo.spanY = 2
                itemInfo.minSpanX = minspan4x2.x
                itemInfo.minSpanY = minspan4x2.y
                itemInfo = addWidgetInfo(list, itemInfo, 8017, 5)
                itemInfo.spanX = 2
                itemInfo.spanY = 2
                itemInfo.minSpanX = minspan2x2.x
                itemInfo.minSpanY = minspan2x2.y
                itemInfo = addWidgetInfo(list, itemInfo, 8097, 5)
                itemInfo.spanX = 2
                itemInfo.spanY = 2
                itemInfo.minSpanX = minspan2x2.x
                itemInfo.minSpanY = minspan2x2.y
                itemInfo = addWidgetInfo(list, itemInfo, 8098, 5)
                itemInfo.spanX = 4
                itemInfo.spanY = 2
                itemInfo.minSpanX = minspan4x2.x
                itemInfo.minSpanY = minspan4x2.y
                itemInfo = addWidgetInfo(list, itemInfo, 8099, 5)
                itemInfo.spanX = 4
                itemInfo.spanY = 4
                itemInfo.minSpanX = minspan4x4.x
                itemInfo.minSpanY = minspan4x4.y
                itemInfo = addWidgetInfo(list, itemInfo, 8102, 5)
                itemInfo.spanX = 2
                itemInfo.spanY = 2
                itemInfo.minSpanX = minspan2x2.x
                itemInfo.minSpanY = minspan2x2.y
                itemInfo = addWidgetInfo(list, itemInfo, 8023, 5)
                itemInfo.spanX = 2
                itemInfo.spanY = 2
                itemInfo.minSpanX = minspan2x2.x
                itemInfo.minSpanY = minspan2x2.y
                itemInfo = addWidgetInfo(list, itemInfo, 8024, 5)
                itemInfo.spanX = 4
                itemInfo.spanY = 2
                itemInfo.minSpanX = minspan4x2.x
                itemInfo.minSpanY = minspan4x2.y
                itemInfo = addWidgetInfo(list, itemInfo, 8025, 5)
                itemInfo.spanX = 4
                itemInfo.spanY = 4
                itemInfo.minSpanX = minspan4x4.x
                itemInfo.minSpanY = minspan4x4.y
                itemInfo = addWidgetInfo(list, itemInfo, 8021, 5)
                itemInfo.spanX = 2
                itemInfo.spanY = 2
                itemInfo.minSpanX = minspan2x2.x
                itemInfo.minSpanY = minspan2x2.y
                itemInfo = addWidgetInfo(list, itemInfo, 8022, 5)
                itemInfo.spanX = 4
                itemInfo.spanY = 2
                itemInfo.minSpanX = minspan4x2.x
                itemInfo.minSpanY = minspan4x2.y
                itemInfo = addWidgetInfo(list, itemInfo, 8018, 5)
                itemInfo.spanX = 2
                itemInfo.spanY = 2
                itemInfo.minSpanX = minspan2x2.x
                itemInfo.minSpanY = minspan2x2.y
                itemInfo = addWidgetInfo(list, itemInfo, 8019, 5)
                itemInfo.spanX = 4
                itemInfo.spanY = 2
                itemInfo.minSpanX = minspan4x2.x
                itemInfo.minSpanY = minspan4x2.y
                itemInfo = addWidgetInfo(list, itemInfo, 8020, 5)
                itemInfo.spanX = 4
                itemInfo.spanY = 4
                itemInfo.minSpanX = minspan4x4.x
                itemInfo.minSpanY = minspan4x4.y
                itemInfo = addWidgetInfo(list, itemInfo, 8096, 5)
                itemInfo.spanX = 2
                itemInfo.spanY = 2
                itemInfo.minSpanX = minspanBattery.x
                itemInfo.minSpanY = minspanBattery.y

                itemInfo = addWidgetInfo(list, itemInfo, 8104, 5)
                itemInfo.spanX = 4
                itemInfo.spanY = 1
                itemInfo.minSpanX = minspan4x1.x
                itemInfo.minSpanY = minspan4x1.y

                itemInfo = addWidgetInfo(list, itemInfo, 8101, 5)
                itemInfo.spanX = 2
                itemInfo.spanY = 2
                itemInfo.minSpanX = minspan2x2.x
                itemInfo.minSpanY = minspan2x2.y

                itemInfo = addWidgetInfo(list, itemInfo, 8081, 5)
                itemInfo.spanX = 4
                itemInfo.spanY = 1
                itemInfo.minSpanX = minspanGoogleSearchWidget.x
                itemInfo.minSpanY = minspanGoogleSearchWidget.y
                // The search entry is added explicitly because the next item is created with the
                // constructor, not through addWidgetInfo.
                list.add(itemInfo)
                // This 8094 item is given its 3x1 spans by the shared tail and added there.
                itemInfo = LauncherAppWidgetInfo(8094, 5)
            } else {
                itemInfo = LauncherAppWidgetInfo(8100, 5)
                itemInfo.spanX = 2
                itemInfo.spanY = 2
                itemInfo.minSpanX = MINSPAN_2x2.x
                itemInfo.minSpanY = MINSPAN_2x2.y

                itemInfo = addWidgetInfo(list, itemInfo, 8081, 5)
                itemInfo.spanX = 4
                itemInfo.spanY = 1
                itemInfo.minSpanX = minspanGoogleSearchWidget.x
                itemInfo.minSpanY = minspanGoogleSearchWidget.y

                itemInfo = addWidgetInfo(list, itemInfo, 8094, 5)
                itemInfo.spanX = 3
                itemInfo.spanY = 1
                itemInfo.minSpanX = minspanWeatherWidget.x
                itemInfo.minSpanY = minspanWeatherWidget.y

                itemInfo = addWidgetInfo(list, itemInfo, 8095, 5)
                itemInfo.spanX = 2
                itemInfo.spanY = 1
                itemInfo.minSpanX = MINSPAN_S8_WEATHER.x
                itemInfo.minSpanY = MINSPAN_S8_WEATHER.y
                // The returned 8103 item is the one the shared tail configures and adds.
                itemInfo = addWidgetInfo(list, itemInfo, 8103, 5)
            }
            // The tail finishes whichever item the branch left pending: 8094 on iOS builds, 8103
            // otherwise. Both get a 3x1 span.
            itemInfo.spanX = 3
            itemInfo.spanY = 1
            itemInfo.minSpanX = minspanWeatherWidget.x
            itemInfo.minSpanY = minspanWeatherWidget.y
            list.add(itemInfo)
            return list
        }

        /**
         * Maps a widget id to a preview drawable resource id. It returns 0 when itemType is not 5
         * or when the id has no entry, so callers must treat 0 as having no preview.
         */
        @JvmStatic
        fun getPreviewImage(info: LauncherAppWidgetInfo): Int {
            var previewImageId = 0
            if (info.itemType == 5) {

                previewImageId = when (info.appWidgetId) {
                    8080 -> 2131233966
                    8081 -> 2131233996
                    8083 -> 2131233999
                    8087 -> 2131233993
                    -1002 -> 2131233974
                    -1001 -> 2131233997
                    -1000 -> 2131233998
                    8015 -> 2131233979
                    8016 -> 2131233980
                    8017 -> 2131233981
                    8018 -> 2131233983
                    8019 -> 2131233984
                    8020 -> 2131233985
                    8021 -> 2131233977
                    8022 -> 2131233978
                    8023 -> 2131233986
                    8024 -> 2131233987
                    8025 -> 2131233988
                    8026 -> 2131233969
                    8027 -> 2131233970
                    8028 -> 2131233971
                    8029 -> 2131232820
                    8030 -> 2131231474
                    8031 -> 2131233967
                    // 8032 shows a different preview only on the xdroid build, and only when the
                    // item is exactly 2x2; 2x1 or 1x1 items take the other image.
                    8032 -> if (Utilities.IS_XDROID_LAUNCHER && info.spanX == 2 && info.spanY == 2) 2131232329 else 2131232496
                    8089 -> 2131233485
                    8090 -> 2131231039
                    8091 -> 2131233972
                    8092 -> 2131233965
                    8093 -> 2131233968
                    8094 -> 2131234000
                    8095 -> 2131233973
                    8096 -> 2131233976
                    8097 -> 2131233990
                    8098 -> 2131233991
                    8099 -> 2131233992
                    8100 -> 2131233989
                    8101 -> 2131233982
                    8102 -> 2131233994
                    8103 -> 2131233995
                    8104 -> 2131233975
                    else -> 0
                }
            }

            return previewImageId
        }
    }
}
