package tracking

/** The app's analytics tracker under the name the POA flow tracker (energy.analytics2.PoaFlowTracker) imports. */
typealias AnalyticsTracker = app.analytics.tracking.AnalyticsTracker
