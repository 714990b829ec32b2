@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.device.model.Speaker
import app.devices.onboarding.SensorPlacementCallbacks
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.PlacementItem
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.SensorPlacementUiState

// The other forms of ItemContentLambda (the inside of a lowered list item, compiled: column scope, composer,
// changed) that DashboardItemRenderer builds beside the speaker picker's card.

/**
 * Kind 0: the inside of a speaker tile: the speaker's room, or a mark that its level is being set while
 * [state] lists it.
 */
fun ItemContentLambda(
    state: DeviceListState,
    device: Speaker,
    actions: DeviceListActions,
    kind: Int,
): (ColumnScope, Composer, Int) -> Unit {
    require(kind == 0) { "No speaker tile content of kind $kind" }
    return { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val busy = state.deviceProgress.any { it.first.id == device.id }
            invokeComposable(composer) {
                Row(Modifier.fillMaxWidth().clickable { actions.onDeviceClick(device) }, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        if (busy) stringResource(com.selravik.system2.R.string.device_tile_updating) else device.room?.name.orEmpty(),
                        style = LocalAppTypography.current.body.regular,
                    )
                }
            }
        }
    }
}

/**
 * Kind 3: a sensor placement option's panel content: its icon and title, a radio mark set while it is the
 * placement picked in [state]; a tap picks it ([SensorPlacementCallbacks.showPlacement]).
 */
fun ItemContentLambda(
    item: PlacementItem,
    state: SensorPlacementUiState,
    actions: SensorPlacementCallbacks,
    kind: Int,
): (ColumnScope, Composer, Int) -> Unit {
    require(kind == 3) { "No placement content of kind $kind" }
    return { _, composer, changed ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            invokeComposable(composer) {
                Row(
                    Modifier.fillMaxWidth().clickable { actions.showPlacement(item) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(painterResource(item.iconRes), contentDescription = null)
                    Spacer(Modifier.width(Dimens.itemSpacing))
                    Text(stringResource(item.title), Modifier.weight(1f), style = LocalAppTypography.current.body.regular)
                    RadioButton(selected = state.selectedPlacement == item, onClick = null)
                }
            }
        }
    }
}
