package app.ui2

import android.content.Context
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.SunPositionOffset

/**
 * The label of a sunrise/sunset trigger offset: the string SunPositionOffset gives the same number
 * of minutes, with the minutes as its argument as the sun position picker passes them ("1 hour before",
 * "30 minutes before", "Immediately" ...).
 */
fun describeOffset(context: Context, offset: SunsetSunriseOffset): String =
    SunPositionOffset.entries.first { it.minutes == offset.offset }.let { context.getString(it.nameResId, kotlin.math.abs(it.minutes).toString()) }
