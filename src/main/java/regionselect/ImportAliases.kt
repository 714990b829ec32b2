package regionselect

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias RegionViewModel = app.region2.RegionViewModel
