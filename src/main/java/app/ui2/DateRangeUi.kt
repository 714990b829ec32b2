/*
 * A composable shows connected-product content with fixed multi-remote strings, and two helpers
 * count a group's items and parse time strings.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui2

import com.selravik.system2.R
import androidx.compose.runtime.Composable
import kotlinx.datetime.LocalDateTime as DateTime
import kotlinx.datetime.DateTimeFormatException
import kotlinx.datetime.LocalTime as TimeOfDay
import groups.ItemGroup
import java.time.LocalTime
import java.time.format.DateTimeParseException
import lightcontroller.nav.LightControllerViewModel
import remote.connected.ConnectedProductsState

@Composable
fun ShowContent(
  state: ConnectedProductsState,
  viewModel: LightControllerViewModel,
) {
  ConnectedProductsContent(state, viewModel, prefix = R.string.multi_remote_result, noDevicesRes = R.string.multi_remote_disabled)
}

fun ItemGroup.count(): Int = items().size

/**
 * Parses with java.time and wraps the result as a kotlinx time, so "07:30" becomes 07:30; parse
 * failures are rethrown as DateTimeFormatException, and callers only need to catch that type.
 */
fun String.parseLocalTime(): TimeOfDay = try {
  TimeOfDay(LocalTime.parse(this))
} catch (e: DateTimeParseException) {
  throw DateTimeFormatException(e)
}
