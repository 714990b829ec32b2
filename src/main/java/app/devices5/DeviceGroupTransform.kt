/*
 * Reshapes device collections passing through a flow, with the constructor's stage choosing one of
 * two transforms before each result goes to the wrapped collector. Stage 0 takes a map of devices
 * and links the members of each device set to one another. It publishes the sets and their members
 * to two state holders on the repository and emits a map in which each set appears as one combined
 * device. Any other stage takes a device list and folds related non-remote attributes into one
 * remote per relation group.
 */
package app.devices5

import app.ui.compose5.ScheduleHelpers
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.DeviceUtils
import extensions.isRemote
import kotlinx.coroutines.flow.FlowCollector

class DeviceGroupTransform(
    val collector: FlowCollector<Any?>,
    val source: DeviceRepository,
    val stage: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (stage) {
            0 -> {
                val devicesByHubId = value as Map<String, Device>
                val allDevices = devicesByHubId.values.toList()

                val withDeviceSet = mutableListOf<Device>()
                val withoutDeviceSet = mutableListOf<Device>()
                // Only a non-null deviceSet decides the split. A set whose id is null still counts
                // here, so such devices reach roomsState below but appear in neither part of the
                // emitted map.
                for (d in allDevices) { if (d.deviceSet != null) withDeviceSet.add(d) else withoutDeviceSet.add(d) }

                if (withDeviceSet.isNotEmpty()) {
                    val grouped = withDeviceSet.filter { it.deviceSet?.id != null }.groupBy { it.deviceSet?.id!! }
                    val setsById = withDeviceSet.filter { it.deviceSet?.id != null }.associateBy({ it.deviceSet?.id!! }, { it.deviceSet!! })

                    for ((_, group) in grouped) {
                        for (device in group) {
                            device.updateDeviceSetDevices(group)
                            val union = DeviceUtils.getUnionCapabilitiesForDeviceList(group)
                            // Every member receives the whole group and the capability list
                            // computed from that group, so all members of one set end up with the
                            // same capabilities.
                            device.initDeviceSetCapabilities(device, union)
                        }
                    }

                    source.remotesState.value = setsById.values.toList()
                    source.roomsState.value = withDeviceSet

                    // Combined set devices replace single devices with the same id
                    val setDevices = grouped.values.map { ScheduleHelpers.createDeviceSetDevice(Device, it) }
                    // Keys are device ids, not the incoming keys. With A and B in set S and C
                    // alone, the result holds C and the one device built from [A, B], while A and
                    // B themselves are left out.
                    val combined = withoutDeviceSet.associateBy { it.id } + setDevices.associateBy { it.id }
                    collector.emit(combined)
                } else {
                    collector.emit(devicesByHubId)
                }
            }
            else -> {
                val allDevices = value as List<Device>
                val relationProductCodes = DeviceRepository.relationProductCodes

                val withRelations = mutableListOf<Device>()
                val withoutRelations = mutableListOf<Device>()
                for (d in allDevices) {
                    // A device joins a relation group only if it has a relationId and its product
                    // code is listed on the repository; every other device passes through
                    // unchanged.
                    if (d.relationId != null && (d.attributes.productCode in relationProductCodes)) {
                        withRelations.add(d)
                    } else {
                        withoutRelations.add(d)
                    }
                }

                val byRelation = withRelations.groupBy { it.relationId ?: "" }
                val merged = byRelation.map { (relationId, devices) ->
                    val remotes = mutableListOf<Device>()
                    val nonRemotes = mutableListOf<Device>()
                    // A null isRemote counts as a non-remote.
                    for (d in devices) { if (d.isRemote == true) remotes.add(d) else nonRemotes.add(d) }

                    // With remotes [R1, R2] and non-remotes [L], the result is [L, R1 carrying L's
                    // attributes], and R2 is not emitted. Groups made only of remotes or only of
                    // non-remotes are kept as they are.
                    if (remotes.isNotEmpty() && nonRemotes.isNotEmpty()) {
                        var merged: Device = remotes.first()
                        for (r in nonRemotes) {
                            merged = merged.copy(
                                device = merged.device.copy(
                                    attributes = DeviceUtils.mergeAttributes(r.device.attributes, merged.device.attributes)
                                )
                            )
                        }
                        Pair(relationId, nonRemotes + listOf(merged))
                    } else {
                        Pair(relationId, devices)
                    }
                }

                val flattened = merged.flatMap { it.second }
                // Related devices come first in the output, followed by the unrelated ones in
                // their original order.
                collector.emit(flattened + withoutRelations)
            }
        }
    }
}
