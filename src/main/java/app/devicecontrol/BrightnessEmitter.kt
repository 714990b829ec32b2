/*
 * Scales the fraction by 100, rounds it into 0..100 and emits it to brightnessRange.
 */
package app.devicecontrol

import app.ui.compose5.roundToIntRange

internal suspend fun DeviceControlViewModel.emitBrightness(value: Float) {
    brightnessRange.emit(
        (value * 100).roundToIntRange(0..100)
    )
}
