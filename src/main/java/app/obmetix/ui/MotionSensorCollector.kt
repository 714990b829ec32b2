/*
 * Feeds the view model's state from three sources: the device list, the mode repository's status,
 * and this sensor's device actions. They are combined and each combined value is handed to
 * MotionSensorStateCollector.
 */
package app.obmetix.ui

import app.device.action.DeviceActionFlow
import app.device.sensor.SensorFlow
import app.flow.combine.CombineTransform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class MotionSensorCollector(
    private val viewModel: MotionSensorViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sensorUseCases = viewModel.sensorUseCases
        // Upstream device reads run on the dispatcher that contextSelector picks.
        val sensors = SensorFlow(sensorUseCases.repository.devices, 7)
            .flowOn(sensorUseCases.contextSelector(sensorUseCases.dispatchers))
        val status = viewModel.modeUseCases.repository.statusFlow
        val id = viewModel.sensorId ?: ""
        val actionUseCases = viewModel.actionUseCases
        val actions = DeviceActionFlow(actionUseCases.repository.devices, id, 20)
            .flowOn(ActionContextSelector(actionUseCases.dispatchers))
        // combine waits until all three flows have emitted, and collectLatest cancels handling of
        // a combined value when a newer one arrives.
        combine(sensors, status, actions, CombineTransform(4, null, 5))
            .collectLatest(MotionSensorStateCollector(scope, viewModel, null))
    }
}
