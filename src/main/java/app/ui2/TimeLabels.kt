package app.ui2

import com.selravik.system2.R
import android.content.Context
import android.content.res.Resources
import android.text.format.DateFormat
import app.util.TimeFormats
import java.time.DayOfWeek
import java.time.LocalTime

public fun formatTime(context: Context, time: LocalTime): String {
    // Follows the device's 12/24-hour setting, so the same time can render differently per device.
    val is24HourFormat = DateFormat.is24HourFormat(context)
    return if (is24HourFormat) TimeFormats.TIME_24H.format(time) else TimeFormats.TIME_12H.format(time)
}
/**
 * Order matters: a single day, the exact weekend pair, the Monday-to-Friday set and a full week
 * each get their own label before the per-day fallback. An empty list reaches the fallback and
 * returns an empty string.
 */
public fun formatWeekdays(resources: Resources, weekdays: List<DayOfWeek>): String {
    return when {
        weekdays.size == 1 -> {
            when (weekdays.first()) {
                DayOfWeek.MONDAY -> resources.getString(R.string.monday_short)
                DayOfWeek.TUESDAY -> resources.getString(R.string.tuesday_short)
                DayOfWeek.WEDNESDAY -> resources.getString(R.string.wednesday_short)
                DayOfWeek.THURSDAY -> resources.getString(R.string.thursday_short)
                DayOfWeek.FRIDAY -> resources.getString(R.string.friday_short)
                DayOfWeek.SATURDAY -> resources.getString(R.string.saturday_short)
                DayOfWeek.SUNDAY -> resources.getString(R.string.sunday_short)
            }
        }

        weekdays.size == 2 && weekdays.containsAll(
            listOf(
                DayOfWeek.SATURDAY,
                DayOfWeek.SUNDAY
            )
        ) -> {
            resources.getString(R.string.weekends_short)
        }

        weekdays.size == 5 && weekdays.containsAll(
            listOf(
                DayOfWeek.MONDAY,
                DayOfWeek.TUESDAY,
                DayOfWeek.WEDNESDAY,
                DayOfWeek.THURSDAY,
                DayOfWeek.FRIDAY
            )
        ) -> {
            resources.getString(R.string.weekdays_short)
        }

        weekdays.size == 7 -> {
            resources.getString(R.string.everyday_short)
        }

        else -> {
            // Sorting follows DayOfWeek order with Monday first, so Friday, Monday, Wednesday come
            // out as the short names of Monday, Wednesday and Friday joined by ", ".
            weekdays.sorted()
                .joinToString(", ") { day ->
                    formatWeekdays(resources, listOf(day))
                }
        }
    }
}
