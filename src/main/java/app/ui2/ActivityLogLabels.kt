package app.ui2

import androidx.compose.runtime.Composable
import device.events.ActivityLogEntry
import kotlinx.datetime.TimeZone

/** The string resource that names what happened in [entry] ([getActivityLabelRes]). */
fun labelResId(entry: ActivityLogEntry): Int = entry.getActivityLabelRes()

/** When [entry] happened, formatted for the hub's [hubTimeZone] ([formatActivityTime]). */
@Composable
fun formattedTimestamp(entry: ActivityLogEntry, hubTimeZone: TimeZone): String = entry.formatActivityTime(hubTimeZone)
