package app.action

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ConfigRepository = app.home3.ConfigRepository
