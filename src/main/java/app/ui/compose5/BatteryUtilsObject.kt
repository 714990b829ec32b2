package app.ui.compose5

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.lambdas2.TextOptions
import com.selravik.system2.domain.model.device.BatteryInfo

/** BatteryUtils.kt's battery icon and label for callers that name them through the class (BatteryComponentsKt). */
object BatteryUtils {
    /** The battery level's icon. */
    @JvmStatic
    @DrawableRes
    fun batteryIconRes(batteryInfo: BatteryInfo): Int = app.ui.compose5.batteryIconRes(batteryInfo)

    /** The battery level's label. */
    @JvmStatic
    @StringRes
    fun batteryLabelRes(batteryInfo: BatteryInfo): Int = app.ui.compose5.batteryLabelRes(batteryInfo)
}

/** Text options that only set whether the text wraps (the remote's schedule row: `TextOptions(true)`). */
fun TextOptions(softWrap: Boolean): TextOptions = TextOptions(softWrap = softWrap)
