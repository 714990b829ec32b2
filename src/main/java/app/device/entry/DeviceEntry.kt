package app.device.entry

import app.device.model.ProductSummary

/**
 * An entry of a mixed list (a group's or a room's items) that stands for one device; the flows that
 * want only the devices keep these (TransformCollector kind 22).
 */
data class DeviceEntry(val device: ProductSummary)
