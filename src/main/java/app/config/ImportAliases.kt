package app.config

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ConfigRepository = app.home3.ConfigRepository

/** The feature flags' key lookup (home.profile.FeatureKeys), under the name the injection actions cast to. */
typealias ConfigKeyResolver = home.profile.FeatureKeys
