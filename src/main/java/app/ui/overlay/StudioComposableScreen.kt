package app.ui.overlay

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.LocalTypography
import app.tokens.Spacing
import app.ui.compose5.EnergyZoneMap
import app.ui.compose5.EnergyZones
import app.ui.compose5.ZoneGeometry
import app.ui.compose5.ZoneLabels
import app.ui2.AppTheme

/**
 * The energy zone screen's body (StudioComposable kind 0) as a composable that reports through
 * [OverlayCallbacks] instead of the view model: the title, then one label per zone beside the zone
 * map. A tap on a label or a zone passes the zone's id to [OverlayCallbacks.onItemSelected].
 */
@Composable
fun StudioComposable(state: EnergyZoneScreenState, callbacks: OverlayCallbacks) {
    val onZoneSelect: (String) -> Unit = remember(callbacks) { callbacks::onItemSelected }
    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            text = stringResource(2132018707),
            modifier = Modifier.padding(horizontal = Spacing.space150).padding(top = Spacing.space100),
            color = AppTheme.colors().textPrimary,
            style = LocalTypography.current.body.regular,
        )
        Box(
            modifier = Modifier.padding(horizontal = Spacing.space300).padding(top = Spacing.space250).fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Labels stand at -0.5, 0, 0.5 ... of the box height, north to south, as in kind 0.
            EnergyZones.all().forEachIndexed { index, zone ->
                val onClick = remember(callbacks, zone) { { callbacks.onItemSelected(zone.id) } }
                ZoneLabels.ZoneLabel(
                    zone.id, index / 2.0f - 0.5f, state.energyZone == zone.id,
                    0L, 0.0f, 0.0f, 0.0f, onClick, currentComposer, 6
                )
            }
            EnergyZoneMap.ZoneMap(
                Modifier.fillMaxWidth(0.6f), ZoneGeometry.size(182.0f, 405.0f), EnergyZones.outline(),
                EnergyZones.all(), state.energyZone, onZoneSelect, currentComposer, 6
            )
        }
    }
}
