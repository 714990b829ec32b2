package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import device.events.ActivityLogEntry
import kotlinx.datetime.TimeZone

/** The heading of a sensor's activity list (AddActivityItems): the list's title. */
@Composable
fun ActivityLogHeader(titleRes: Int) =
    Text(
        text = stringResource(titleRes),
        modifier = Modifier.padding(horizontal = Dimens.medium, vertical = Dimens.small),
        color = AppTheme.colors.textPrimary,
        style = LocalAppTypography.current.heading.regular,
    )

/** One entry of a sensor's activity list: what happened (opened, closed, leak) and when, in the hub's time zone. */
@Composable
fun ActivityLogEntryRow(entry: ActivityLogEntry, hubTimeZone: TimeZone) =
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.medium, vertical = Dimens.small),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(stringResource(entry.getActivityLabelRes()), color = AppTheme.colors.textPrimary, style = LocalAppTypography.current.body.regular)
        Text(entry.formatActivityTime(hubTimeZone), color = AppTheme.colors.textSecondary, style = LocalAppTypography.current.body.regular)
    }
