package configimpl

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ConfigRepositoryImpl = app.home3.ConfigRepository
