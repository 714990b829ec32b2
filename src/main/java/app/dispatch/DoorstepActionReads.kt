package app.dispatch

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.control.generic.GenericControlDestination
import app.device.DeviceActionHandler
import app.home4.DeviceListViewModel
import com.selravik.system2.legacy_app.screens.dashboard.home.onthedoorstep.OnTheDoorstepDeviceActionsFragment
import com.selravik.system2.legacy_core.model.Device

// The doorstep actions fragment's card handlers (ActionDispatcher kinds 28 and else, the bodies of its
// linking and control actions) reach the fragment's navigation, device-screen router and device list
// under these names.

/** Navigates the fragment's NavController to directions of the doorstep graph. */
internal class DoorstepNavigator(private val navController: NavController) {
    fun navigateTo(directions: NavDirections) = navController.navigate(directions)
}

internal val OnTheDoorstepDeviceActionsFragment.navigator: DoorstepNavigator
    get() = DoorstepNavigator(findNavController())

/** The device screens' router: the fragment's injected navigation bridge. */
internal val OnTheDoorstepDeviceActionsFragment.router: DeviceActionHandler
    get() = legacyNavigationBridge

/** The activity-scoped device list the fragment shows (the same instance as its own activityViewModels()). */
internal val OnTheDoorstepDeviceActionsFragment.devicesViewModel: DeviceListViewModel
    get() = ViewModelProvider(requireActivity())[DeviceListViewModel::class.java]

/** The dual shortcut button screen (the second-generation shortcut remote). */
internal fun DeviceActionHandler.openLanroVik(context: Context, deviceId: String) = openDualLanroVik(context, deviceId)

/** The outlet screen of [deviceId], else of [roomId]'s outlets. */
internal fun DeviceActionHandler.openOutlet(context: Context, deviceId: String?, roomId: String?) =
    openOutletOrRoom(context, deviceId, roomId)

/** The light screen of [deviceId], else of [roomId]'s lights. */
internal fun DeviceActionHandler.openLight(context: Context, deviceId: String?, roomId: String?) =
    openLightOrRoom(context, deviceId, roomId)

/** The blind screen of [deviceId], else of [roomId]'s blinds. */
internal fun DeviceActionHandler.openBlinds(context: Context, deviceId: String?, roomId: String?) =
    openBlindOrRoom(context, deviceId, roomId)

/** The air purifier screen of [deviceId], else of [roomId]'s purifiers. */
internal fun DeviceActionHandler.openAirPurifier(context: Context, deviceId: String?, roomId: String?) =
    openAirPurifierOrRoom(context, deviceId, roomId)

/** The sound remote's screen. */
internal fun DeviceActionHandler.openSoundController(context: Context, deviceId: String) =
    openSoundControllerDevice(context, deviceId)

/** The water leak sensor's screen. */
internal fun DeviceActionHandler.openWaterSensor(context: Context, deviceId: String) = openWaterLeakSensor(context, deviceId)

/** The generic control screen of a controller that has no screen of its own. */
internal fun DeviceActionHandler.openController(context: Context, deviceId: String) =
    DeviceActionHandler.launchDeepLink(context, GenericControlDestination.kind.buildUrl("generic_id" to deviceId))

/** The device's family (the property [Device.type] as a call). */
internal fun Device.getType() = type

/** The device's exact type (the property [Device.deviceType] as a call). */
internal fun Device.getDeviceType() = deviceType
