package app.tracking

/**
 * The screen-view tracker the compose screens are given: [value] is the activity that hosts them
 * (ComposeNavActivity), which logs each screen view.
 */
open class TrackerProvider(@JvmField val value: app.screen.AnalyticsTracker)
