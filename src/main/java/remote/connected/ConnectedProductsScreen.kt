/*
 * Draws a remote's panel in a scrolling column: battery card, product picture, a heading, then one
 * body picked from ConnectedProductsState. Without targets the heading uses titleRes and a line
 * shows nameRes. With targets it uses the targets string and shows an add-device button when
 * connectedDevices is empty, or a strip of those devices otherwise. Taps go to RemoteCallbacks,
 * and the info tap sets the caller-owned pageState to true.
 */
package remote.connected

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R
import components.BatteryLevelCard
import app.device.model.BatteryDevice
import app.tokens.Dimens
import app.tokens.LocalTypesets
import app.ui.lambdas2.ComposeVariants
import ui.AddDeviceButton
import app.ui2.AppTheme
import ui.DeviceStrip
import app.ui.IconText
import app.ui2.productPictureRes as productImageRes

/**
 * Only ever sets pageState to true; closing whatever that opens is left to the caller.
 */
@Composable
fun ConnectedProducts(
    remote: BatteryDevice,
    viewModel: RemoteCallbacks,
    state: ConnectedProductsState,
    titleRes: Int,
    nameRes: Int,
    pageState: MutableState<Boolean>
) {
    // Plain Modifier used as the root of each child's chain, so padding given to one child never
    // reaches another.
    val modifier = Modifier

    Column(
        modifier = modifier
            .padding(horizontal = Dimens.screenPadding)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        // The info lambda is remembered, so recompositions pass the same instance and keep the
        // pageState it first captured.
        BatteryLevelCard(
            isOnline = remote.isAvailable,
            online = remote.isNew,
            isCharging = remote.isCharging,
            batteryInfo = remote.batteryInfo,
            onClick = viewModel::onOfflineClick,
            onInfoClick = remember { { pageState.value = true } }
        )
        Image(
            painter = painterResource(productImageRes(remote.picture)),
            contentDescription = null
        )
        // hasTargets=false shows titleRes here; true shows the targets section title instead.
        ComposeVariants.Heading.TextRes(
            id = if (state.hasTargets) R.string.targets_section else titleRes,
            params = modifier
                .padding(top = Dimens.sectionSpacing)
                .align(Alignment.CenterHorizontally),
            onClickLabel = null,
            view = null,
            onLongClickLabel = null
        )
        if (!state.hasTargets) {
            IconText(
                text = stringResource(id = nameRes),
                iconRes = 2131232013,
                modifier = modifier.padding(top = Dimens.itemSpacing),
                textColor = AppTheme.colors.secondaryText,
                style = LocalTypesets.current.body.regular
            )
        } else if (state.hasTargets && state.connectedDevices.isEmpty()) {
            // Both with-targets branches open the same edit callback.
            AddDeviceButton(
                label = null,
                onClick = { viewModel.onEditConnectedProductsClick() }
            )
        } else {
            DeviceStrip(
                modifier = modifier.padding(top = Dimens.itemSpacing),
                devices = state.connectedDevices,
                onClick = { viewModel.onEditConnectedProductsClick() }
            )
        }
    }
}
