package app.views

/**
 * The dashboard's screen-view tracker as the home destination (HomeRouteContent kind 0) takes it: it hands it on
 * to SpeakerGroupController as the analytics tracker.
 */
typealias DashboardViewViews = app.analytics.tracking.AnalyticsTracker
