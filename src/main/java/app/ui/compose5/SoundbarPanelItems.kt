package app.ui.compose5

import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.rooms.state.RoomUiState
import app.rooms.ui.DashboardActions
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_app.screens.dashboard.model.SoundbarUiState
import com.selravik.system2.legacy_core.model.Device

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
 * devices; a tap on a device switches it (or picks the speaker's audio source, [DashboardActions.onDeviceClick]), a
 * long press opens its screen ([DashboardActions.showDeviceDialog]).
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
    items(room.devices.filterIsInstance<DevicesItem>()) { item -> SoundbarDeviceRow(item, actions) }
}

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
private fun SoundbarDeviceRow(item: DevicesItem, actions: DashboardActions) {
    val device = item.device
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(
                enabled = device != null && item.isEnabled,
                onClick = { device?.let(actions::onDeviceClick) },
                onLongClick = { device?.let(actions::showDeviceDialog) },
            )
            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        Image(painter = painterResource(item.icon), contentDescription = null, modifier = Modifier.size(40.dp))
        Column(Modifier.weight(1f)) {
            Text(item.title, style = LocalAppTypography.current.body.regular, color = AppTheme.colors.textPrimary)
            item.subtitle?.let { Text(it, style = LocalAppTypography.current.body.small, color = AppTheme.colors.textPrimary) }
        }
    }
}
