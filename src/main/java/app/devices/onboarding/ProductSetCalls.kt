package app.devices.onboarding

import app.devices5.CreateDeviceSetFlow
import app.devices5.DeviceRepository
import app.devices5.DevicesRepository
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Sets up the product set [setId] that the hub made of the added devices (CreateProductSetViewModel
 * .loadProductSet): the set is saved on the hub as it stands, with the home's devices that belong to it
 * and their room (CreateDeviceSetFlow: Loading, then Success or Error). A set that no device of the home
 * belongs to gives only an Error.
 */
fun DevicesRepository.createProductSet(setId: String): Flow<ResourceStatus<Unit>> = flow {
    val members = (this@createProductSet as DeviceRepository).devicesFlow.first()
        .filter { it.deviceSet?.id == setId }
    val set = members.firstOrNull()?.deviceSet
    if (set == null) {
        emit(ResourceStatus.Error("No device set $setId", null))
    } else {
        emitAll(CreateDeviceSetFlow(this@createProductSet, set, members, members.first().room?.id, emptyList()))
    }
}
