package hubrooms

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The home's rooms and devices as the hub serves them (home.HomeRepository), as app.di2.SwitchingProvider builds it. */
typealias HubRoomRepository = home.HomeRepository
