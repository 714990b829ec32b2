package app.dispatch4

/**
 * A screen flow's callbacks (app.navigation.NavigationCallbacks: back, close, next), under the name the back-arrow top
 * bar content (SettingsScreenContent kind 1) casts to: the arrow calls onBack.
 */
typealias DetailViewModel = app.navigation.NavigationCallbacks

/** The same callbacks under the owner name the back arrow's compiled reference gives (SettingsScreenContent kind 1). */
typealias DetailActions = app.navigation.NavigationCallbacks
