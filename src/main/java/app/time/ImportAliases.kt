package app.time

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ExtendedDate = kotlinx.datetime.LocalDate
typealias Timestamp = kotlinx.datetime.Instant

/** The hub's time zone (kotlinx.datetime), under the name the energy home mapper and the dashboard import it by. */
typealias HubTimeZone = kotlinx.datetime.TimeZone
