package tracking

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The name SwitchingProvider imports this by. */
typealias FirebaseAnalyticsReporter = analytics.AnalyticsTracker
