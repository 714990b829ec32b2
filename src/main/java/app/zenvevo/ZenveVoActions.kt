package app.zenvevo

/**
 * The energy zone screen's callbacks under the name DashboardComposables.SomethingWentWrongContent
 * takes them by: one interface, [AnalyticsTracker] (ZenveVoViewModel implements it).
 */
typealias ZenveVoActions = AnalyticsTracker
