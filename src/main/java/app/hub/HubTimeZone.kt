package app.hub

/** The hub's time zone (the activity log's times are shown in it): a kotlinx-datetime time zone. */
typealias HubTimeZone = kotlinx.datetime.TimeZone
