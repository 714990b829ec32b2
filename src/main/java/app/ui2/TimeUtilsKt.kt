@file:JvmName("TimeUtilsKt")

package app.ui2

import com.selravik.system2.R
import android.content.Context
import android.content.res.Resources
import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import attributes.Attributes
import kotlinx.datetime.LocalDateTime as DateTime
import kotlinx.datetime.TimeZone as HubTimeZone
import kotlinx.datetime.Instant as Timestamp
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Duration.Companion.milliseconds
import descriptors.Descriptor
import insets.insetsPadding
import timber.log.Timber
import app.tokens.Dimens
import app.tokens.LocalTypesets
import app.util.TimeFormats
import usage.Usage
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import app.ui.components.pxToDp

@Composable
public fun CookiesApprovalScreen(bottomPadding: Int, goToCookiesApproval: () -> Unit) {
    // The no-op handler is remembered so the same lambda instance is passed on every
    // recomposition.
    Box(
        modifier =
            Modifier.fillMaxSize()
                .background(AppTheme.colors().primary.copy(alpha = 0.75f))
                .clickableMinimal(remember { {} })
    ) {
        Column(
            modifier =
                Modifier.align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .insetsPadding(bottomInsets(systemBarInsets()))
                    .background(AppTheme.colors.surface)
                    .padding(Dimens.contentPadding)
                    .padding(bottom = pxToDp(bottomPadding))
        ) {
            Text(text = stringResource(R.string.cookies_request_title), style = LocalTypesets.current.body.medium)
            Text(
                text = stringResource(R.string.cookies_request_subtitle),
                modifier =
                    Modifier.padding(top = Dimens.textSpacing),
                style = LocalTypesets.current.heading.small
            )
            ActionButton(
                text = stringResource(R.string.cookies_request_info),
                modifier = Modifier.fillMaxWidth().padding(top = Dimens.buttonSpacing),
                onClick = goToCookiesApproval
            )
        }
    }
}

/**
 * Expects a date-only ISO string, as LocalDate.parse reads it by default. An empty string or one
 * with a time part fails to parse, is logged and yields false instead of throwing.
 */
public fun isSameDate(timeStamp: String, date: LocalDate): Boolean {
    return try {
        LocalDate.parse(timeStamp).equals(date)
    } catch (e: DateTimeParseException) {
        Timber.e("Failed to parse timestamp: $e")
        false
    }
}

public fun DateTime.formatPattern(pattern: String): String {
    // A malformed pattern throws IllegalArgumentException here. The formatter is built anew on
    // each call.
    val formatter = DateTimeFormatter.ofPattern(pattern)
    return formatter.format(toJavaLocalDateTime())
}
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
/**
 * The millis are added to the instant, not to the wall-clock time, and then read back in the
 * current hub zone. Across an offset change, the local result differs from simply adding to the
 * local time.
 */
public fun DateTime.plus(millis: Long): DateTime {
    val newInstant = toInstantWrapper().plus(millis.milliseconds)
    val newLocalDateTime =
        newInstant.toLocalDateTime(HubTimeZone.currentSystemDefault())
    return newLocalDateTime
}


public fun Option(
    locale: Usage,
    isChecked: Boolean = false,
    hasReference: Boolean = false,
    date: Descriptor? = null
): Attributes {
    // A single descriptor becomes a one-element set. A null date passes null, not an empty set.
    return Attributes(locale, hasReference = hasReference, isChecked = isChecked, dates = date?.let { setOf(it) })
}
public fun DateTime.toInstantWrapper(): Timestamp {
    val timeZone = HubTimeZone.currentSystemDefault()
    // The value is read as local time in the current hub zone. A time inside a forward gap moves
    // later by the gap length, and an overlap takes the earlier offset.
    val instant = toJavaLocalDateTime().atZone(timeZone.toJavaZoneId()).toInstant()
    return instant.toKotlinInstant()
}
public fun ZonedDateTime.toDateTime(): DateTime {
    val nonNullZoneOffset: ZoneOffset = this.offset
    val utcTime = this.withZoneSameInstant(ZoneId.of("UTC"))
    val nonNullLocalDateTime: LocalDateTime = utcTime.toLocalDateTime()
    val convertedInstant =
        nonNullLocalDateTime.toInstant(nonNullZoneOffset).toEpochMilli()
    val convertedTimestamp = Timestamp.fromEpochMilliseconds(convertedInstant)
    // The result is local date-time in the current hub zone, not in the zone of the receiver.
    val nonNullZoneId = HubTimeZone.currentSystemDefault()
    return convertedTimestamp.toLocalDateTime(nonNullZoneId)
}
