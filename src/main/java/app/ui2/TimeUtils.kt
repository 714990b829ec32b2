@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui2

import android.content.Context
import kotlinx.datetime.DateTimeFormatException as DateParseError
import kotlinx.datetime.LocalDateTime as DateTime
import kotlinx.datetime.Instant as Timestamp
import kotlinx.datetime.toJavaLocalDateTime
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Time utilities.
 *
 * Provides:
 * - Callable argument count validation
 * - ISO 8601 timestamp parsing and formatting
 * - Sunset/sunrise offset label localization
 */
object TimeUtils {
    /**
     * Converts a local date-time in the system zone to an ISO 8601 formatted string (UTC).
     *
     * @return ISO 8601 datetime string in UTC zone
     */
    fun DateTime.formatIsoDateTime(): String = formatIsoDateTime(this)

    /** [value], a local date-time in the system zone, as an ISO 8601 string in UTC. */
    @JvmName("formatIsoDateTimeOf")
    fun formatIsoDateTime(value: DateTime): String =
        value.toJavaLocalDateTime().atZone(ZoneId.systemDefault())
            .withZoneSameInstant(ZoneOffset.UTC)
            .format(DateTimeFormatter.ISO_ZONED_DATE_TIME)

    /**
     * Creates Timestamp from milliseconds since Unix epoch.
     *
     * @param epochMillis Milliseconds since January 1, 1970 UTC
     * @return Timestamp wrapper around Instant
     */
    fun Timestamp.Companion.fromEpochMillis(epochMillis: Long): Timestamp =
        Timestamp(Instant.ofEpochMilli(epochMillis))

    /**
     * Returns localized label for sunset/sunrise offset preset.
     *
     * @param sunsetSunriseOffset Offset preset enum value
     * @return Formatted label
     */
    fun label(context: Context, sunsetSunriseOffset: SunsetSunriseOffset): String = when (sunsetSunriseOffset) {
        // The 60-minute presets use their own strings with no argument. The 15, 30 and 45-minute
        // presets share one format string per direction, with the minutes passed as text. The when
        // has no else branch, so a new preset must be added here before it compiles.
        SunsetSunriseOffset.Before60Min -> context.resources.getString(2132020276)

        SunsetSunriseOffset.Before45Min -> context.resources.getString(2132020280, "45")

        SunsetSunriseOffset.Before30Min -> context.resources.getString(2132020280, "30")

        SunsetSunriseOffset.Before15Min -> context.resources.getString(2132020280, "15")

        SunsetSunriseOffset.Now -> context.resources.getString(2132020697)

        SunsetSunriseOffset.After15Min -> context.resources.getString(2132020279, "15")

        SunsetSunriseOffset.After30Min -> context.resources.getString(2132020279, "30")

        SunsetSunriseOffset.After45Min -> context.resources.getString(2132020279, "45")

        SunsetSunriseOffset.After60Min -> context.resources.getString(2132020275)
    }

    /** The offset's label ([label]) under the name the scene trigger lists call it by. */
    fun describeOffset(context: Context, offset: SunsetSunriseOffset): String = label(context, offset)

    /** The offset's label ([label]) under the name the sunset/sunrise list item calls it by. */
    fun sunsetOffsetLabel(context: Context, offset: SunsetSunriseOffset): String = label(context, offset)

    /** [parseIsoInstant] for callers without a Timestamp.Companion receiver. */
    fun parseIsoInstant(isoString: String): Timestamp = Timestamp.parseIsoInstant(isoString)

    /**
     * Parses ISO 8601 instant string to Timestamp.
     *
     * An offset after the time part that has no ':' (e.g. "+01") gets ":00" appended
     * before parsing.
     *
     * @throws DateParseError if string doesn't match expected format even after normalization
     */
    fun Timestamp.Companion.parseIsoInstant(isoString: String): Timestamp =
        try {
            var normalized = isoString
            // Without a 'T' there is no time part and the string is parsed unchanged.
            val timeIndex = normalized.indexOf('T', ignoreCase = true)
            if (timeIndex != -1) {
                // Date separators are '-' too, so a sign only counts as an offset when it appears
                // at or after the 'T'. For example, "T10:00+01" becomes "T10:00+01:00". A trailing
                // "Z" has no sign and is left as is.
                val signIndex = normalized.indexOfLast { it == '+' || it == '-' }
                // Only the text after the sign is checked for ':', so colons in the time part
                // don't count.
                if (signIndex >= timeIndex && normalized.indexOf(':', signIndex) == -1) {
                    normalized = normalized + ":00"
                }
            }

            // The offset is used only to compute the instant; the result keeps no offset.
            Timestamp(OffsetDateTime.parse(normalized).toInstant())
        } catch (exception: DateTimeParseException) {
            // Only parse failures are wrapped; any other exception propagates unchanged.
            throw DateParseError(exception)
        }
}
