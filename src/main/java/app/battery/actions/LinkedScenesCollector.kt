/*
 * Turns each combined (remote, triggers, items) value into a single updateState call on the view
 * model. The untyped item list is split by type into device sets, product groups and rooms. Each
 * group is kept only if it contains a device whose id equals lanroVikId. The has* flags record
 * whether any item of that type existed at all, linked or not.
 */
package app.battery.actions

import app.device.grouping.DeviceMember
import app.device.grouping.DeviceSet
import app.device.model.DeviceEntry
import app.device.model.ProductGroup
import app.device.model.RemoteDevice
import app.device.model.Room
import app.scene.model.SceneTrigger
import app.scene.trigger.ButtonSlot

class LinkedScenesCollector(
    private val viewModel: LanroVikViewModel,
) : suspend (Triple<RemoteDevice?, List<SceneTrigger>, List<*>>) -> Unit {
    override suspend fun invoke(values: Triple<RemoteDevice?, List<SceneTrigger>, List<*>>) {
        val remote = values.first
        val triggers = values.second
        val items = values.third
        // ErrorState is sent only when a remote was shown before and has now disappeared. A first
        // emission with no remote sends nothing.
        if (viewModel.currentState().remote != null && remote == null) {
            // the remote shown so far is no longer available
            viewModel.handle(ErrorState)
        }
        // With no remote the state is left untouched, including the linked lists computed earlier.
        if (remote == null) {
            return
        }
        // Uses the sceneFilter from the current state, so a filter change shows up only on the
        // next emission from the combined flows.
        val (sceneMap, sceneList) = viewModel.mapScenes(triggers, remote, viewModel.currentState().sceneFilter)

        val deviceSets = items.filterIsInstance<DeviceSet>()
        val hasDeviceSets = deviceSets.isNotEmpty()
        // Example: with three device sets of which one holds a DeviceMember with the remote's id,
        // linkedDeviceSets has one entry and hasDeviceSets is true. With none in the list, both
        // are empty and false.
        val linkedDeviceSets = deviceSets.filter { deviceSet ->
            val remoteId = viewModel.lanroVikId
            // Only DeviceMember entries are compared; other member kinds never make a set count as
            // linked.
            deviceSet.members().any { it is DeviceMember && it.device.id == remoteId }
        }

        val productGroups = items.filterIsInstance<ProductGroup>()
        val hasProductGroups = productGroups.isNotEmpty()
        val linkedProductGroups = productGroups.filter { group ->
            group.entries.any { it is DeviceEntry && it.device.id == viewModel.lanroVikId }
        }

        val rooms = items.filterIsInstance<Room>()
        val hasRooms = rooms.isNotEmpty()
        val linkedRooms = rooms.filter { room ->
            room.devices.any { it.id == viewModel.lanroVikId }
        }

        // Each slot list is filtered on its own, by the trigger's matches check for that slot.
        val firstButtonTriggers = triggers.filter { it.matches(remote, ButtonSlot(0)) }
        val secondButtonTriggers = triggers.filter { it.matches(remote, ButtonSlot(1)) }

        viewModel.updateState(
            LinkedScenesUpdate(
                remote,
                triggers,
                sceneMap,
                firstButtonTriggers,
                secondButtonTriggers,
                linkedDeviceSets,
                linkedProductGroups,
                linkedRooms,
                sceneList,
                hasRooms,
                hasProductGroups,
                hasDeviceSets,
            ),
        )
    }
}
