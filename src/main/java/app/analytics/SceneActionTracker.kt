package app.analytics

/** The view models' event tracking under the name the shortcut button's configuration takes it by. */
typealias SceneActionTracker = AnalyticsTracker
