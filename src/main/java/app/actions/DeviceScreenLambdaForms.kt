@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose5.AirQualityComposables

/**
 * DeviceScreenLambda's restart form for the air quality level marker (AirQualityComposables.TintedBackground, kind 2:
 * `DeviceScreenLambda(modifier, tint, changed, 2)`): recomposes the marker with the arguments of its last run.
 */
fun DeviceScreenLambda(modifier: Modifier, tint: Long, changed: Int, kind: Int): (Composer, Int) -> Unit {
    require(kind == 2) { "No device screen restart of kind $kind" }
    return { composer, _ -> AirQualityComposables.TintedBackground(updateChangedFlags(changed or 1), tint, composer, modifier) }
}
