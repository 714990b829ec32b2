package app.analytics

/** The tracker ItemSpec.trackEvent reports to (its context): the app's screen analytics. */
typealias EventTracker = analyticsapi.IkeaAnalytics
