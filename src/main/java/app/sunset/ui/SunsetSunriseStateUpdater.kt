/*
 * Reducer that applies one newly picked offset to the state: mode 0 sets the off offset, and any
 * other mode sets the on offset. Each branch recomputes that side's displayed time from its sun
 * position and the current sunrise and sunset. It also reevaluates whether the picks differ from
 * the loaded settings.
 */
package app.sunset.ui

import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPositionOffset

class SunsetSunriseStateUpdater(
    private val viewModel: SunsetSunriseViewModel,
    private val offset: SunPositionOffset,
    private val mode: Int,
) : (SunsetSunriseState) -> SunsetSunriseState {
    /**
     * Only 0 selects the off side; every other value, including negatives, falls to the on side.
     */
    override fun invoke(oldState: SunsetSunriseState) = when (this.mode) {
        0 -> {
            // Position and times are read from viewModel.currentState rather than oldState, so the
            // two must hold the same snapshot for a consistent result.
            val tmp = viewModel.currentState.selectedSunPositionOff
            val tmp1 = offset
            val tmp2 = viewModel.currentState.sunriseTime
            val tmp3 = viewModel.currentState.sunsetTime
            // hasChanges gets the new offset in place of the stored off offset, so picking the
            // loaded value back again turns save off.
            oldState.copy(
                nextOffTime = SunsetSunriseViewModel.formatTime(
                    tmp,
                    tmp1,
                    tmp2,
                    tmp3,
                ),
                selectedSunPositionOffsetOff = offset,
                isSaveEnabled = viewModel.hasChanges(
                    viewModel.currentState.selectedSunPositionOn,
                    viewModel.currentState.selectedSunPositionOff,
                    viewModel.currentState.selectedSunPositionOffsetOn,
                    offset,
                ),
            )
        }

        else -> {
            val tmp = viewModel.currentState.selectedSunPositionOn
            val tmp1 = offset
            val tmp2 = viewModel.currentState.sunriseTime
            val tmp3 = viewModel.currentState.sunsetTime
            oldState.copy(
                nextOnTime = SunsetSunriseViewModel.formatTime(
                    tmp,
                    tmp1,
                    tmp2,
                    tmp3,
                ),
                selectedSunPositionOffsetOn = offset,
                isSaveEnabled = viewModel.hasChanges(
                    viewModel.currentState.selectedSunPositionOn,
                    viewModel.currentState.selectedSunPositionOff,
                    offset,
                    viewModel.currentState.selectedSunPositionOffsetOff,
                ),
            )
        }
    }
}
