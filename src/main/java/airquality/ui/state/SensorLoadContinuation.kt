/*
 * Loads the sensor for SensorDetailViewModel. With no saved id it sends an empty-content event and
 * stops; otherwise it collects the device flow branch for that id.
 */
package airquality.ui.state

import app.fenneto.FlowBranch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

suspend fun SensorDetailViewModel.loadSensor() {
    val id = sensorId
    if (id == null) {
        sendEvent(EmptyContentHolder.instance)
        return
    }
    val noOpFlowHandler = NoOpFlowHandler

    // flowOn moves only the upstream work to Dispatchers.Default. collectLatest cancels a
    // still-running SensorDataCollector call whenever a newer value arrives.
    FlowBranch(repository.repository.devices, id, 8)
        .flowOn(noOpFlowHandler(repository.dispatchers))
        .collectLatest(SensorDataCollector(this))
}
