package app.analytics

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ScreenViewAnalyticsHelper = energy.analytics2.PoaFlowTracker

/** The analytics the home route's what's-new spotlight logs its dismissal to (SpeakerGroupController): the tracker that holds the Firebase instance. */
typealias FirebaseAnalyticsLogger = app.analytics.tracking.AnalyticsTracker
