/*
 * Function object whose behavior depends on kind. Kinds 0 and 1 take a SunPositionOffset, push a
 * SunsetSunriseStateUpdater to the view model and return Unit. Any other kind takes a
 * SunsetSunriseState and returns a copy of it built from the view model's current state.
 */
package app.sunset.ui

import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPositionOffset

class OffsetLambda(
    val viewModel: SunsetSunriseViewModel,
    val kind: Int,
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (kind) {
            // Kind 0 builds the updater with 1 as its last argument and kind 1 with 0;
            // SunContentLambda pairs kind 0 with the on picker and kind 1 with the off picker.
            0 -> viewModel.updateState(SunsetSunriseStateUpdater(viewModel, value as SunPositionOffset, 1))
            1 -> viewModel.updateState(SunsetSunriseStateUpdater(viewModel, value as SunPositionOffset, 0))
            else -> {
                // Exchanges the on and off sun positions and resets both offsets.
                val state = value as SunsetSunriseState
                val sunPositionOff = viewModel.currentState().sunPositionOff
                val sunPositionOn = viewModel.currentState().sunPositionOn
                val offset = SunPositionOffset.IMMEDIATELY
                // Only the passed state is copied: positions, times of day and summary inputs are
                // read from currentState(), so the formatted times and the summary use the
                // positions from before the swap.
                return state.copy(
                    sunriseTime = SunsetSunriseViewModel.formatTime(
                        viewModel.currentState().sunPositionOff,
                        offset,
                        viewModel.currentState().sunriseTimeOfDay,
                        viewModel.currentState().sunsetTimeOfDay
                    ),
                    sunsetTime = SunsetSunriseViewModel.formatTime(
                        viewModel.currentState().sunPositionOn,
                        offset,
                        viewModel.currentState().sunriseTimeOfDay,
                        viewModel.currentState().sunsetTimeOfDay
                    ),
                    sunPositionOn = sunPositionOff,
                    sunPositionOff = sunPositionOn,
                    selectedSunPositionOffsetOn = offset,
                    selectedSunPositionOffsetOff = offset,
                    scheduleSummary = viewModel.buildScheduleSummary(
                        viewModel.currentState().sunPositionOff,
                        viewModel.currentState().sunPositionOn,
                        offset,
                        offset
                    )
                )
            }
        }
        return Unit
    }
}
