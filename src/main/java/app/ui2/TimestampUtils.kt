package app.ui2

import java.time.ZonedDateTime
import kotlinx.datetime.LocalDateTime

object TimestampUtils {

    /** A received date-time with its zone as the local date-time in the system zone ([fromZonedDateTime]). */
    @JvmStatic
    fun fromZonedDateTime(value: ZonedDateTime): LocalDateTime = value.fromZonedDateTime()
}
