/*
 * Immutable snapshot the connected-products screen reads: hasTargets picks heading and body,
 * connectedDevices fills the strip.
 */
package remote.connected

import app.device.model.BatteryDevice
import app.device.model.ProductItem

data class ConnectedProductsState(
    val remote: BatteryDevice,
    val hasTargets: Boolean,
    val connectedDevices: List<ProductItem>
) {
    override fun toString(): String =
        "State(remote=$remote, hasTargets=$hasTargets, connectedDevices=$connectedDevices)"
}
