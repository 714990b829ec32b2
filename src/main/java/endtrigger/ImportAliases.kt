package endtrigger

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias EndTriggerViewModel = app.dashboard.EndTriggerViewModel
