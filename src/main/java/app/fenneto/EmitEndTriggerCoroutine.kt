/*
 * Applies a time slot's light effect to the device and then refreshes the screen state. The device
 * is touched only when a light switch exists and is enabled. The state update and the brightness
 * and colour refreshes run every time, in that order.
 */
package app.fenneto

import fenneto.ui.FenneToState
import app.device.model.LightColorTimeSlot
import app.device.model.TemperatureReading
import app.action.SingleDeviceAction
import app.injection.StateLambda2

class EmitEndTriggerCoroutine(private val owner: FenneToViewModel, private val effect: LightColorTimeSlot) {
    suspend operator fun invoke() {
        val it = owner.currentState() as FenneToState
        if (it.lightSwitch != null) {
            if (it.isEnabled) {
                // The level is emitted before the colour temperature is written, so collectors of
                // lazySlots see the new level first.
                owner.lazySlots.emit(effect.lightLevel)
                val brightSetting = (owner.currentState() as FenneToState).lightSwitch!!
                owner.colorUseCase.writeSetting(
                    SingleDeviceAction(brightSetting),
                    TemperatureReading(effect.colorTemperature)
                )
            }
        }
        val definition = StateLambda2(11, owner, effect)
        val defaultIndex = FenneToViewModel.DEFAULT_TIME
        // This runs even when the device branch was skipped, so the state reflects the effect
        // whether or not it reached the device.
        owner.updateState(definition)
        owner.updateBrightness()
        owner.updateColorTemperature()
    }
}
