package app.navigation

/** A screen's navigation (over its nav controller) under the name the shortcut button's configuration takes it by. */
typealias ShortcutButtonNavigator = AppNavigator
