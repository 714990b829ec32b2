package task

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias BaseFeatureTask = feature.BaseFeatureTask
