package app.emit2

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias RegionsLoader = app.consent.RegionRepository
