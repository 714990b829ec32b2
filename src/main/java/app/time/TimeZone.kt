package app.time

/** A time zone (the hub's, for activity timestamps), under the package the activity log screens import it from. */
typealias TimeZone = kotlinx.datetime.TimeZone
