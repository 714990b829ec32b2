/*
 * Pairs a device with whether it is currently selected.
 */
package app.dashboard.sensor

import app.device.model.ProductItem

data class SelectableDevice(
    @JvmField val device: ProductItem,
    @JvmField val selected: Boolean
)
