package diagnostics

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The name SwitchingProvider imports this by. */
internal typealias DeviceStateEventSender = analytics.device.DeviceTypeEventSender

/** The name SwitchingProvider imports this by. */
internal typealias SceneTriggerEventSender = analytics.device.SceneAppTriggeredSender
