/*
 * Combines the hub stream with the sensor stream from dispatcherRepository and reloads the sun
 * times for each new pair.
 */
package app.sunset.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

suspend fun SunsetSunriseViewModel.initSunsetSunrise() {
    val flow_0 = stateRepository.store.hub
    val flow_1 =
        dispatcherRepository
            .handleFlow(
                motionSensorId.orEmpty(),
                NoOpFlowHandler,
            )
    // collectLatest cancels an unfinished load when a newer pair arrives.
    combine(flow_0, flow_1) { hub, sensor -> hub to sensor }.collectLatest {
        loadSunTimes(it)
    }
}
