package app.hub6

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias HubEntry = app.hub6.HubScanStatus
