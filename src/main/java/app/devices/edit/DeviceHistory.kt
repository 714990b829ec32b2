package app.devices.edit

/**
 * What the product information screen's history (ProductInformationViewModel's init) tells of a device found by a
 * scan: its data loaded ([LoadData.LoadDiscoveredData]), then updated ([UpdateData.UpdateDiscoveredData]) with what
 * the scan and the hub know of it. The leaves are interfaces, so a source can hand its own event classes in.
 */
sealed interface DeviceHistory {
    /** The device as first found. */
    sealed interface LoadData : DeviceHistory {
        interface LoadDiscoveredData : LoadData {
            val deviceID: String
        }
    }

    /** A change of the found device's data. */
    sealed interface UpdateData : DeviceHistory {
        interface UpdateDiscoveredData : UpdateData {
            /** The product's name. */
            val name: String?
            /** The hub's id of the device. */
            val deviceID: String
            /** The Bluetooth address the scan read; null when the device wasn't found over Bluetooth. */
            val scannedDevice: String?
            val modelID: String?
            /** The product's article number as the device reports it. */
            val productID: String?
            /** The radio the device joined over (Zigbee, Thread, Bluetooth ...). */
            val protocol: String?
            /** The setup code the device was added with. */
            val accessCode: String?
        }
    }
}
