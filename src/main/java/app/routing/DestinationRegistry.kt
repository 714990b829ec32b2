package app.routing

/**
 * The registry of added destinations by route (RoomScreensKt2.registerDestination): the app's spec registry
 * (its `providers` read: app.ui.compose5.NavProviderReads).
 */
typealias DestinationRegistry = app.analytics.ItemSpecRegistry
