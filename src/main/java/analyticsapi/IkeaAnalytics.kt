package analyticsapi

/**
 * The app's analytics: screens shown are logged under their label, with the screen class's
 * canonical name beside it (app.analytics.tracking.AnalyticsTracker implements it).
 */
interface IkeaAnalytics {
    fun logScreen(label: String, canonicalName: String?)
}
