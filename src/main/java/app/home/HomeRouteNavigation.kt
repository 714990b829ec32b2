package app.home

/**
 * The home destination's analytics tracker under the name the dashboard's navigation graph (DashboardContentBuilder
 * variant 3) hands it to the home and scenes routes by (HomeRouteContent takes it as app.views.DashboardViewViews).
 */
typealias HomeRouteNavigation = app.analytics.tracking.AnalyticsTracker
