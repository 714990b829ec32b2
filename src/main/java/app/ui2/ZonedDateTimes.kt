package app.ui2

import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.datetime.LocalDateTime as DateTime
import kotlinx.datetime.toKotlinLocalDateTime

/**
 * This date-time, received with its own zone or offset, as a local date-time in the system zone
 * (the zone the app's local date-times are in; formatIsoDateTime in TimeUtils goes the other way).
 */
fun ZonedDateTime.fromZonedDateTime(): DateTime =
    withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime().toKotlinLocalDateTime()
