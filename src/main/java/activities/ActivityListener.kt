package activities

/**
 * The compose host's destination listener (SettingsScreenContent kind 28 builds it with the activity and kind 3, as
 * AppContent does): each destination shown is logged as a screen view.
 */
typealias ActivityListener = app.dashboard2.NavDestinationListener2
