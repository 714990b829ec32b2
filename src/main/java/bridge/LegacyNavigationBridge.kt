package bridge

/**
 * The room screen's name for the legacy navigation bridge: the one the graph builds
 * (AppComponent.createZoneClient), which opens the legacy device screens and is the dashboard's
 * LegacyDashboardNavigationBridge.
 */
typealias LegacyNavigationBridge = app.device.DeviceActionHandler
