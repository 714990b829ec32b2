package app.repositories

/** The cached home (hub, rooms, adaptive profiles) under the name the screens' use cases give it. */
typealias HomeRepository = home.HomeRepository
