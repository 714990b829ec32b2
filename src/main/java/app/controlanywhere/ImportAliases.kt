package app.controlanywhere

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias UserRepository = com.selravik.system2.legacy_core.integration.UserRepository
