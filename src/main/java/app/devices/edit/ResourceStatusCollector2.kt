/*
 * Handles each status from DeviceSetLoader's flow for DeviceEditViewModel. A non-success status
 * only clears hasNameError. A success applies always-on settings to every given device id and
 * reports the outcome, using the failed result's text as the error message, before clearing
 * hasNameError.
 */
package app.devices.edit

import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

class ResourceStatusCollector2(
    private val owner: DeviceEditViewModel,
    private val devices: List<Device>,
): FlowCollector<ResourceStatus<*>> {
    override suspend fun emit(value: ResourceStatus<*>) {
        if (!value.isSuccess) {
            owner.hasNameError = false
            return
        }
        val deviceIds = devices.map { it.id }
        val respose = owner.applyAlwaysOnSettings(deviceIds)
        when {
            respose.isFailure -> owner.handleResourceStatus(ResourceStatus.Error<Unit>(respose.toString()))
            else -> owner.handleResourceStatus(ResourceStatus.Success(Unit))
        }
        owner.hasNameError = false
    }
}
