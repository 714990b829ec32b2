/*
 * Turns a JSON string into a DayOfWeek, accepting full English day names and their three- and
 * two-letter abbreviations in any letter case.
 */
package deserializers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import java.time.DayOfWeek
import java.util.Locale

internal class WeekDayDeserializer(vc: Class<DayOfWeek>?) : StdDeserializer<DayOfWeek>(vc) {
    override fun deserialize(parser: JsonParser?, context: DeserializationContext?): DayOfWeek {
        val text = parser?.text
        // Locale.ROOT keeps lowercasing independent of the device locale, so THU becomes thu and
        // maps to THURSDAY. Text is not trimmed, so " mon" throws; an empty string also throws,
        // and null text gives the message "Unexpected week day: null".
        return when (text?.lowercase(Locale.ROOT)) {
            "saturday" -> DayOfWeek.SATURDAY
            "friday" -> DayOfWeek.FRIDAY
            "monday" -> DayOfWeek.MONDAY
            "tuesday" -> DayOfWeek.TUESDAY
            "sunday" -> DayOfWeek.SUNDAY
            "fr" -> DayOfWeek.FRIDAY
            "mo" -> DayOfWeek.MONDAY
            "sa" -> DayOfWeek.SATURDAY
            "su" -> DayOfWeek.SUNDAY
            "th" -> DayOfWeek.THURSDAY
            "tu" -> DayOfWeek.TUESDAY
            "we" -> DayOfWeek.WEDNESDAY
            "fri" -> DayOfWeek.FRIDAY
            "mon" -> DayOfWeek.MONDAY
            "sat" -> DayOfWeek.SATURDAY
            "sun" -> DayOfWeek.SUNDAY
            "thu" -> DayOfWeek.THURSDAY
            "tue" -> DayOfWeek.TUESDAY
            "wed" -> DayOfWeek.WEDNESDAY
            "wednesday" -> DayOfWeek.WEDNESDAY
            "thursday" -> DayOfWeek.THURSDAY
            else -> throw IllegalArgumentException("Unexpected week day: $text")
        }
    }
}
