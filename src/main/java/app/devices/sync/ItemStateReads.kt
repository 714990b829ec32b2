package app.devices.sync

import app.device.DeviceIconResolver
import app.device.flow.DeviceStateSender
import app.device4.TaggedHolder
import app.devices5.DevicesRepository
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.device.attributes.StateAttributesDTO
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.StateAttributesHelper
import repository.DeviceStateRepository

// What ItemStateUpdateSuspend (a tap on a device-type item of the home's list: every device of that type) reads on
// the home devices view model's command senders.

/** The repository the on/off sender sends through. */
val DeviceStateSender.stateRepository: DevicesRepository get() = repository

/** The on/off state for all [devices]: off when any of them (or of their sets) is on, else on (as one device's tap). */
fun DeviceStateSender.onOffState(devices: List<Device>): Array<StateAttributesDTO> =
    StateAttributesHelper.onOffState(!DeviceIconResolver.hasAnyDeviceOn(devices))

/** The repository the fan commands go through (the holder's second value, as setDeviceFanMode sends). */
val TaggedHolder.fanRepository: Any? get() = secondary

/** Sends [dtos] to every device of [type] the hub has (its type endpoint, with the optimistic update). */
suspend fun DeviceStateRepository.setState(type: DeviceTypeFamilyDTO, dtos: Array<StateAttributesDTO>) =
    updateDeviceType(type, dtos)
