package app.units

import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.icu.text.MeasureFormat
import app.preferences.TemperaturePreferenceHolder
import com.selravik.system2.legacy_core.model.TemperatureUnit
import java.util.Locale
import kotlin.math.roundToInt

/**
 * A Celsius reading as the room screen shows it (DashboardLambda kind 0): in the unit the user
 * chose (stored in the preferences; Celsius until one is chosen), rounded to whole degrees, e.g.
 * 21 gives "21°C" or "70°F".
 */
fun TemperaturePreferenceHolder.temperatureText(celsius: Int): String {
    val format = MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.NARROW)
    return when (preferences.getDefaultTemperature()) {
        TemperatureUnit.FAHRENHEIT -> format.format(Measure((celsius * 9f / 5f + 32f).roundToInt(), MeasureUnit.FAHRENHEIT))
        else -> format.format(Measure(celsius, MeasureUnit.CELSIUS))
    }
}
