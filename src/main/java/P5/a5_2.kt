package P5

/**
 * The NSD discovery holder under the shrunk name the hub scan's cancel callback reads it by (app.dashboard.ui.
 * DeviceCallback kind 4: its `A` is the discovery controller that stops the scan).
 */
typealias a5_2 = app.ui2.DiscoveryHolder
