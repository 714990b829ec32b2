package app.devices.edit

import app.devices5.DeviceRepository
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// The remote links screen's save (SetRemoteLinksJob) as it reads the view model.

/** Each candidate's (link state last synced, link state shown) pair: the links the screen shows as selected. */
val RemoteLinkEditViewModel.selectedSensorLinkStates: LinkedHashMap<String, Pair<Boolean, Boolean>>
    get() = remoteLinkChanges

/**
 * Links [device] to exactly [remotes] on the hub. The hub keeps a remote's links as the remote's list of targets, so
 * every remote or motion sensor that can control the device and whose link changes (linked now but not in
 * [remotes], or in [remotes] but not linked yet) gets its targets sent again: the devices it controls now, with
 * [device] added or taken out. Each remote's request status is emitted in turn.
 */
fun RemoteLinkEditViewModel.setRemoteLinksUseCase(remotes: List<Device>, device: Device): Flow<ResourceStatus<Unit>> = flow {
    val repository = devicesUseCase.repository as DeviceRepository
    val homeDevices = allDevices.orEmpty()
    val chosen = remotes.map { it.id }.toSet()
    val candidates = (getRemoteCandidates(device) + getSensorCandidates(device)).distinctBy { it.id }
    for (remote in candidates) {
        val linkNow = remote.id in chosen
        if (linkNow == (remote.id in device.remoteLinks)) continue
        val targets = homeDevices.filter { it.id != device.id && remote.id in it.remoteLinks }.map { it.id } +
            (if (linkNow) listOf(device.id) else emptyList())
        emitAll(repository.setRemoteDevices(remote.id, targets))
    }
}
