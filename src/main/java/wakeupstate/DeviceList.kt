package wakeupstate

import products.ProductType

/** A device the wake-up light can include: its id, name and product (its icon). */
data class DeviceEntry(val id: String, val name: String, val productType: ProductType)

/** The devices the device selection's "all devices" filter lists (LambdaDispatcher kind 16). */
data class DeviceList(val devices: List<DeviceEntry>)
