/*
 * Sets the ObmeTix state's temperature unit to Fahrenheit when the resolver check is true and to
 * Celsius otherwise, in a retry loop.
 */
package app.settings.ui

import app.camera.compat.ViewHelper
import com.selravik.system2.legacy_core.model.TemperatureUnit

class TemperatureUnitUpdateJob(
    private val owner: ObmeTixViewModel,
) {
    suspend fun run() {
        while (true) {
            val current = owner.uiStateMutable.value
            val isLocale = ViewHelper.isLocaleTemperatureUnit(owner.temperatureUnitResolver)
            val unit = if (isLocale) TemperatureUnit.FAHRENHEIT else TemperatureUnit.CELSIUS
            val updated = current.copy(temperatureUnit = unit)
            val flow = owner.uiStateMutable
            // compareAndSet fails when another writer has replaced the state since it was read;
            // the loop then reads the state and the resolver again and retries.
            val result = flow.compareAndSet(current, updated)
            if (result) {
                return
            }
        }
    }
}
