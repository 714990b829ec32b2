package app.ui.compose5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.rooms.state.RoomUiState
import app.rooms.ui.DashboardActions
import app.rooms.ui.DashboardGroupAction
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesRow
import com.selravik.system2.legacy_app.screens.dashboard.model.SoundbarUiState
import com.selravik.system2.legacy_core.model.Device
import components.DeviceCards
import devicecard.DeviceCardModel

// The soundbar panel's pieces (SoundbarPanel, DeviceInfoSection): the room's devices under the panel's header, the
// soundbar's playing session above them.

/**
 * The room's device that gives its air readings (DeviceInfoSection's tap opens it): the first of the room's devices
 * with a particle, CO2, temperature or humidity reading; null while none has one.
 */
val RoomUiState.airQualityDevice: Device?
    get() = devices.filterIsInstance<DevicesItem>().mapNotNull { it.device }.firstOrNull { device ->
        val readings = device.attributes
        readings.currentParticles25 != null || readings.currentCO2 != null ||
            readings.currentTemperature != null || readings.currentHumidity != null
    }

/** The air readings' tap: the air quality device's own screen ([DashboardActions.showDeviceDialog]). */
internal fun DashboardActions.onAirQualityAction(device: Device) = showDeviceDialog(device)

/** The panel's header: its title over the room's devices. */
@Composable
internal fun SoundbarPanelHeader(room: RoomUiState, actions: DashboardActions) {
    Text(
        text = stringResource(R.string.devices),
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
        style = LocalAppTypography.current.heading.small,
        color = AppTheme.colors.textPrimary,
    )
}

/**
 * The panel's list: the soundbar's playing session while it has one (its title and subtitle), then the room's
 * devices, each as the dashboard's device card ([SoundbarDeviceRow]).
 */
internal fun LazyListScope.soundbarItems(state: SoundbarUiState, room: RoomUiState, actions: DashboardActions) {
    if (state.hasSessions) {
        item {
            Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing)) {
                Text(state.sessionsTitle.orEmpty(), style = LocalAppTypography.current.body.emphasis, color = AppTheme.colors.textPrimary)
                state.sessionsSubtitle?.let { Text(it, style = LocalAppTypography.current.body.small, color = AppTheme.colors.textPrimary) }
            }
        }
    }
    items(room.devices.filterIsInstance<DevicesItem>()) { item -> SoundbarDeviceRow(item, item.getId() in room.expandedGroups, actions) }
}

/**
 * A device or device family of the room as the dashboard's device card ([DeviceCards.deviceCard]) with the room
 * screen's item actions ([DashboardGroupAction]): a family's card opens or folds its devices (kind 0), a lone
 * device's card opens its screen (kind 2), the card's toggle switches it (kind 1); each device of an open family is
 * switched by its own toggle ([DashboardActions.onDeviceClick]) and a tap opens its screen.
 */
@Composable
private fun SoundbarDeviceRow(item: DevicesItem, expanded: Boolean, actions: DashboardActions) {
    val device = item.device
    val model = DeviceCardModel(
        item.title, item.subtitle, item.icon, item.toggleIcon, expanded, item.toggleIconNeedsAnimation,
        if (device != null) device.isReachable && item.isEnabled else item.isAnyReachable,
        !(device?.isReachable ?: item.isAllReachable), item.isAnyUpdating, item.toggleSelected, item.rows.size,
        item.batteryLevel, false, item.nbrOfLinkedDevices,
    )
    DeviceCards.deviceCard(
        Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
        model,
        item.rows,
        0L,
        remember(item, actions) { DashboardGroupAction(item, actions, 1) },
        remember(item, actions) { if (item.rows.isEmpty()) DashboardGroupAction(item, actions, 2) else DashboardGroupAction(actions, item) },
        {},
        { row: DevicesRow -> row.device?.let(actions::onDeviceClick) },
        { row: DevicesRow -> row.device?.let(actions::showDeviceDialog) },
        false,
        item.nbrOfLinkedDevices,
        currentComposer,
        0,
        0,
        8,
    )
}
