/*
 * Hands the stored filter entry and device ids, as one light controller linking action, to the
 * holder's shortcut scene manager.
 */
package app.device.command

import app.action.LightControllerDeviceLinkingAction
import app.device.model.ProductEntry

internal class DeviceListLoader(
    private val repository: DeviceRepositoryHolder,
    private val deviceFilter: ProductEntry,
    private val deviceIds: List<String>
) {
    suspend operator fun invoke() {
        repository.shortcutSceneManager.dispatchAction(
            LightControllerDeviceLinkingAction(
                deviceFilter,
                deviceIds
            )
        )
    }
}
