package app.devices.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.device.DeviceHelper
import app.device.flow.RepositoryHolder
import app.devices.edit.ToRenleVelAction
import app.ui2.ComposeScreens
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.RemoteConfigFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.RemoteConfigUIState
import deviceicon.BatteryLevel
import navigation.NavigationHandler

// What the remote's config card (RemoteConfigScreenContent) calls, in the forms it calls them.

/** Whether the remote is offline, as the card asks it. */
fun RemoteConfigUIState.isOffline(): Boolean? = isOffline

/** Whether the remote needs a firmware update, as the card asks it. */
fun RemoteConfigUIState.isRemoteUpdateNeeded(): Boolean? = isRemoteUpdateNeeded

/** Whether the remote is updating, as the card asks it. */
fun RemoteConfigUIState.isUpdating(): Boolean? = isUpdating

/** The remote's battery charge in percent (-1: unknown). */
fun RemoteConfigUIState.getBatteryPercentage(): Int? = batteryPercentage

/** The screen's view model ([RemoteConfigFragment.configViewModel]), under the name the battery label reads it by. */
val RemoteConfigFragment.viewModel: RemoteConfigViewModel2 get() = configViewModel

/** The devices' repository holder, under the name the offline card's tap reads it by. */
val RemoteConfigViewModel2.deviceUseCases: RepositoryHolder get() = deviceRepository

/** The device helpers (battery level from a charge), as the battery label reads them. */
val RemoteConfigViewModel2.remoteHelper: DeviceHelper.DeviceHelperCompanion get() = DeviceHelper

/** [DeviceHelper.DeviceHelperCompanion.mapTemperatureRange] with the charge named as the battery label passes it. */
fun DeviceHelper.DeviceHelperCompanion.mapTemperatureRange(batteryPercentage: Int?): BatteryLevel =
    mapTemperatureRange(temperature = batteryPercentage)

/** The offline card: the offline title ([titleResId]) with its icon, laid on [modifier]; a tap calls [onClick]. */
@Composable
fun ComposeScreens.ShowEmptyStateOffline(modifier: Modifier?, titleResId: Int?, onClick: () -> Unit) =
    ShowIconTitle(modifier ?: Modifier, titleResId, onClick)

/**
 * The update-needed row ([ComposeScreens.ShowActionRow]); a tap opens, through the screen's [navigator], the help on
 * a remote that has to be updated (the devices' help screen; a graph without it ignores the tap).
 */
@Composable
fun ComposeScreens.ShowActionRow(modifier: Modifier, navigator: () -> NavController) =
    ShowActionRow(modifier, onClick = { NavigationHandler(navigator(), null).navigate(ToRenleVelAction(REMOTE_UPDATE_HELP, null)) })

/** The battery row ([ComposeScreens.ShowIconLabel]) with its level named as the card passes it. */
@Composable
fun ComposeScreens.ShowIconLabel(modifier: Modifier = Modifier, type: BatteryLevel) = ShowIconLabel(modifier, batteryLevel = type)

/** The help type the update-needed row opens. */
private const val REMOTE_UPDATE_HELP = "remote_update"
