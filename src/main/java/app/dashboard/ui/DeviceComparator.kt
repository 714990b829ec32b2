package app.dashboard.ui

/** [DeviceTypeComparator] (devices by type, nulls allowed) under the name SelectionListContent sorts the initial devices with. */
typealias DeviceComparator = DeviceTypeComparator
