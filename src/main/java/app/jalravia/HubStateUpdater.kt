/*
 * A one-argument function object that returns a changed copy of the state it is given;
 * HubScanCoroutine hands one built with mode 0 and the verified hubs to updateState.
 */
package app.jalravia

import app.device.model.ProductSummary as Device
import hub.discovery.VerifiedHub
import scene.OpenAndCloseSensorScene
import scene.Scene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene
import java.util.Locale

// Mode 0 fills the hub list from scanned hubs; any other mode swaps the given devices into a user scene.
internal class HubStateUpdater(private val mode: Int, private val items: List<Any>) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? = when (mode) {
        // Only hubs changes; nextButtonEnabled and phoneRebootNeeded keep their values, and every
        // row starts unselected.
        0 -> (param as JalraViaSelectState).copy(hubs = items.mapTo(mutableListOf()) {
            val hub = it as VerifiedHub
            val name = hub.name
            SelectHubItem(
                id = name,
                name = name.take(6).uppercase(Locale.ROOT),
                selected = false
            )
        })

        else -> when (val scene = param as Scene) {
            is UserScene -> scene.copy(devices = items.map { item ->
                val device = item as Device
                // Reuses the scene's own entry when one has this id; a device not yet in the scene
                // goes in as given. Other scene kinds come back unchanged.
                scene.devices.firstOrNull { (it as Device).id == device.id } as Device? ?: device
            })
            is WakeupScene, is OpenAndCloseSensorScene, is WaterLeakSensorScene -> scene
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
