package repository

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias MatterBridgeRepository = matter.bridge.MatterBridgeRepository

/** The hub connection that room deletion goes through (app.core2.TaggedHolder kind 9: its session's token and API). */
typealias HomeRepository = app.devices5.HubRepository

/** The home's device list that room deletion moves devices out of (app.core2.TaggedHolder kind 9). */
typealias DevicesRepositoryImpl = app.devices5.DeviceRepository

/** The app's stored preferences as flows (DelegatingAdapter's kind 7 holds it). */
typealias PreferencesRepository = com.selravik.system2.legacy_core.configuration.CorePreferencesRepository
