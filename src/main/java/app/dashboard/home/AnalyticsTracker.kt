package app.dashboard.home

/**
 * What the scenes tab (HomeScenesContent) reports its taps to: the scene list's DashboardActions,
 * whose globalAddClicked / addHubClicked / onShopOnlineClicked run DashboardActionReference's
 * kinds 19, 25 and 26.
 */
typealias AnalyticsTracker = DashboardActions
