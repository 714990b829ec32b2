package app.devices5

/**
 * The devices repository under the name the dashboard's devices collector (app.dashboard2.DevicesFlowCollector)
 * reads it by: what its devices' updater (H1_2's devices form, built by the graph from this repository) holds.
 */
typealias DeviceListStore = DeviceRepository
