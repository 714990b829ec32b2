package app.analytics.firebase

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias FirebaseAnalyticsTracker = app.analytics.tracking.AnalyticsTracker
