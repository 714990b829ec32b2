@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package rooms

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.rooms.ui.DashboardActions
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.LocalAppColors
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_core.model.Device

/**
 * The room screen's device section, in the compiled form ScreenSectionLambda kind 4 calls it: a tile per device of
 * the room (a device, or a device row's device) with its name; a tap runs the room's device action (toggle), a long
 * tap opens the device's screen.
 */
internal object RoomSection {

    @OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)
    @JvmStatic
    fun DeviceGrid(modifier: Modifier, color: Long, devices: List<Any>, actions: DashboardActions, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            val colors = LocalAppColors.current
            FlowRow(modifier, horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing), verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
                devices.mapNotNull { it as? Device ?: (it as? DevicesItem)?.device }.forEach { device ->
                    Column(
                        Modifier.width(104.dp).background(colors.backgroundSecondary)
                            .combinedClickable(onLongClick = { actions.showDeviceDialog(device) }) { actions.onDeviceClick(device) }
                            .padding(Dimens.itemSpacing),
                    ) {
                        Text(device.displayName, style = LocalAppTypography.current.body.regular, color = colors.textPrimary)
                    }
                }
            }
        }
}
