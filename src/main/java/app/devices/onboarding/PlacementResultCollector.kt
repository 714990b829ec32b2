package app.devices.onboarding

import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the results of saving a sensor's placement to its view model. [kind] 1 is the device icon
 * update (UpdateDeviceIconSuspendLambda).
 */
class PlacementResultCollector(
    private val owner: SensorPlacementViewModel,
    val kind: Int,
) : FlowCollector<ResourceStatus<Unit>> {
    override suspend fun emit(value: ResourceStatus<Unit>) {
        owner.onPlacementResult(value)
    }
}
