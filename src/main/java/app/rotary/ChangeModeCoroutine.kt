/*
 * Dispatches EstimateStateUpdater 7, awaits findDevice for the id and mode, then dispatches 8 on
 * success or 9 on failure.
 */
package app.rotary

import app.links.ControllerMode
import energy.estimate.EstimateStateUpdater

internal suspend fun RotaryViewModel.changeModeCoroutine(id: String, mode: ControllerMode) {
    dispatch(EstimateStateUpdater(7))
    val result = systemRepository.findDevice(id, mode)
    if (result.isSuccess) {
        dispatch(EstimateStateUpdater(8))
    } else {
        dispatch(EstimateStateUpdater(9))
    }
}
