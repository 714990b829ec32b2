package app.ui2

/** The app-rating prompt's helper (the dashboard's rating timing and its host activity) under the name DashboardFragment imports. */
typealias AppRatingHelper = session.ConfigKey
