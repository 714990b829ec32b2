package app.legacy

/** The settings dashboard's name for the legacy navigation bridge (navigation.LegacyNavigationBridge). */
typealias LegacyNavigationBridge = navigation.LegacyNavigationBridge
