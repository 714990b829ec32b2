package app.screens.notifications

// Names imported under this package, as type aliases of the classes the code uses for them (AppConfigurator).

typealias NotificationsViewModel = notifications.NotificationsViewModel
