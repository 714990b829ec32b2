/*
 * Builds a cookie-consent panel in Compose and provides two date helpers: one checks whether a
 * text timestamp falls on a given calendar day, and one turns a java.time zoned value into a
 * kotlinx local date-time. The panel sits over a dimmed full-screen backdrop and leaves its action
 * to the caller's callback.
 */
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
import kotlinx.datetime.LocalDateTime as DateTime
import kotlinx.datetime.TimeZone as HubTimeZone
import kotlinx.datetime.Instant as Timestamp
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Duration.Companion.milliseconds
import insets.insetsPadding
import logging.Log2
import app.tokens.Dimens
import app.tokens.LocalTypesets
import app.util.TimeFormats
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
    // Full-screen translucent backdrop; the no-op click handler is wrapped in remember so the same
    // lambda instance is kept across recompositions.
    Box(
        modifier =
            Modifier.fillMaxSize()
                .background(AppTheme.colors().primary.copy(alpha = 0.75f))
                .clickableMinimal(remember { {} })
    ) {
        // The sheet is pinned to the bottom, inset by the system bars, then padded by the caller's
        // pixel value converted to dp with pxToDp.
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
            // Tapping only invokes goToCookiesApproval; the panel holds no state of its own.
            ActionButton(
                text = stringResource(R.string.cookies_request_info),
                modifier = Modifier.fillMaxWidth().padding(top = Dimens.buttonSpacing),
                onClick = goToCookiesApproval
            )
        }
    }
}

/**
 * LocalDate.parse accepts only the ISO year-month-day form, so a string that also carries a time
 * or zone fails to parse, gets logged, and yields false.
 */
public fun isSameDate(timeStamp: String, date: LocalDate): Boolean {
    return try {
        LocalDate.parse(timeStamp).equals(date)
    } catch (e: DateTimeParseException) {
        Log2.error("Failed to parse timestamp: $e")
        false
    }
}

/**
 * The result is the same instant seen in the device's default zone, and the source zone is
 * dropped; for example 12:00 at +02:00 becomes 10:00 UTC, then 15:00 on a device set to +05:00.
 */
public fun ZonedDateTime.toDateTime(): DateTime {
    val nonNullZoneOffset: ZoneOffset = ZoneOffset.UTC
    val utcTime = this.withZoneSameInstant(ZoneId.of("UTC"))
    val nonNullLocalDateTime: LocalDateTime = utcTime.toLocalDateTime()
    val convertedInstant =
        nonNullLocalDateTime.toInstant(nonNullZoneOffset).toEpochMilli()
    val convertedTimestamp = Timestamp.fromEpochMilliseconds(convertedInstant)
    val nonNullZoneId = HubTimeZone.currentSystemDefault()
    return convertedTimestamp.toLocalDateTime(nonNullZoneId)
}
