package navigation

/**
 * The bridge from the settings screens to the legacy device screens is the one the graph builds
 * (AppComponent.createZoneClient) and every other screen holds as DeviceActionHandler.
 */
typealias LegacyNavigationBridge = app.device.DeviceActionHandler
