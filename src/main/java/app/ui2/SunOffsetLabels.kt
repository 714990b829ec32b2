package app.ui2

import android.content.Context
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.SunPositionOffset

/**
 * The label of a sunrise/sunset trigger offset: the string SunPositionOffset gives the same number
 * of minutes ("One hour before", "Minutes before", "Immediately" ...).
 */
fun describeOffset(context: Context, offset: SunsetSunriseOffset): String =
    context.getString(SunPositionOffset.entries.first { it.minutes == offset.offset }.nameResId)
