package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import activitylog.LoadedActivityLog
import app.tokens.Dimens
import com.selravik.system2.R
import kotlinx.datetime.TimeZone

/**
 * The loaded activity log's items (ActivityLogLoader's content): today's, yesterday's and earlier entries, each
 * section under its heading and only when it has entries (AddActivityItems), "No entries found" when the log is
 * empty, and the button that opens the full log ([onClick]).
 */
fun LazyListScope.activityLoadItems(state: LoadedActivityLog, onClick: () -> Unit, hubTimeZone: TimeZone) {
    if (state.activities.isEmpty()) {
        item {
            Text(
                text = stringResource(R.string.no_entries_found),
                modifier = Modifier.padding(horizontal = Dimens.medium, vertical = Dimens.small),
                color = AppTheme.colors.textSecondary,
            )
        }
    }
    for ((titleRes, entries) in listOf(
        R.string.activity_log_today to state.today,
        R.string.activity_log_yesterday to state.yesterday,
        R.string.activity_log_earlier to state.earlier,
    )) {
        if (entries.isNotEmpty()) AddActivityItems(this, titleRes, hubTimeZone, ArrayList(entries))
    }
    item {
        TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.medium)) {
            Text(stringResource(R.string.activity_log_show_full_log))
        }
    }
}

/**
 * A screen of a lazy list on [backgroundColor], without a top bar (ActivityLogLoader's form): the scaffold's
 * [app.studio.TopBarLayout.TopBarWithInsets] with that background.
 */
@androidx.compose.runtime.Composable
fun app.studio.TopBarLayout.Content(
    modifier: Modifier,
    backgroundColor: androidx.compose.ui.graphics.Color,
    content: LazyListScope.() -> Unit,
) = TopBarWithInsets(modifier = modifier, backgroundColor = backgroundColor, content = content)

/**
 * The sensor activity panel's body (ActivityLogPanel's content, a column below the sensor's header): the two event
 * cards (what the sensor's first and optional second event do; a tap opens the full log, [onShowFullLogClick]), then
 * the log by its load state: a progress indicator while it loads, today's entries once loaded ("No entries found"
 * without any), or, when the hub could not be synced, the empty text with Try again ([SensorCallbacks.onRefresh]);
 * last the button that opens the full log.
 */
@androidx.compose.runtime.Composable
fun androidx.compose.foundation.layout.ColumnScope.sensorActivityItems(
    sensor: app.device.model.BatteryDevice,
    actions: activitylog.SensorCallbacks,
    activityLogState: activitylog.DeviceTag,
    hubTimeZone: TimeZone,
    firstActivityTitle: Int,
    firstActivityActionsDescription: ui.text.GroupTitle,
    secondActivityTitle: Int?,
    secondActivityActionsDescription: ui.text.GroupTitle,
    onShowFullLogClick: () -> Unit,
) {
    ActivityDescriptionRow(
        Modifier.padding(horizontal = Dimens.medium, vertical = Dimens.small),
        firstActivityTitle,
        firstActivityActionsDescription,
        onShowFullLogClick,
        secondActivityTitle,
        secondActivityActionsDescription,
        onShowFullLogClick,
    )
    when (activityLogState) {
        is LoadedActivityLog -> {
            ActivityLogHeader(R.string.activity_log_today)
            if (activityLogState.today.isEmpty()) {
                Text(
                    text = stringResource(R.string.no_entries_found),
                    modifier = Modifier.padding(horizontal = Dimens.medium, vertical = Dimens.small),
                    color = AppTheme.colors.textSecondary,
                )
            }
            for (entry in activityLogState.today) ActivityLogEntryRow(entry, hubTimeZone)
        }
        activitylog.HubSyncFailure -> {
            Text(
                text = stringResource(R.string.no_entries_found),
                modifier = Modifier.padding(horizontal = Dimens.medium, vertical = Dimens.small),
                color = AppTheme.colors.textSecondary,
            )
            TextButton(onClick = actions::onRefresh, modifier = Modifier.padding(horizontal = Dimens.medium)) {
                Text(stringResource(R.string.retry_button))
            }
        }
        else -> androidx.compose.material3.LinearProgressIndicator(
            Modifier.fillMaxWidth().padding(horizontal = Dimens.medium, vertical = Dimens.small),
        )
    }
    TextButton(onClick = onShowFullLogClick, modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.medium)) {
        Text(stringResource(R.string.activity_log_show_full_log))
    }
}

/**
 * The room's devices on the dashboard (DeviceList): a card a device, its name, and for an expanded device (one of
 * [expandedDevices]) the room it is in and whether it is reachable. A tap hands the device to [controller]
 * (SpeakerGroupController.onDeviceTapped: a speaker's source choice or the device's own step); while the list is in
 * [editMode] the cards take no taps.
 */
fun LazyListScope.deviceItems(
    editMode: Boolean,
    devices: List<*>,
    controller: app.dashboard4.SpeakerGroupController,
    expandedDevices: Set<*>,
) {
    val shown = devices.filterIsInstance<com.selravik.system2.legacy_core.model.Device>()
    items(shown.size) { index ->
        val device = shown[index]
        app.ui.cards.DeviceCard(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.medium),
            onClick = { if (!editMode) controller.onDeviceTapped(device) },
        ) {
            Text(device.displayName)
            if (device in expandedDevices || device.id in expandedDevices) {
                device.room?.let { Text(it.name) }
                if (!device.isReachable) Text(stringResource(R.string.device_row_unreachable))
            }
        }
    }
}

