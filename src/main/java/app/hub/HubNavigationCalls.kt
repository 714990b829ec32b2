package app.hub

import androidx.navigation.NavController

/**
 * NavController's destination-change dispatch under its shrunk name (HubEventHandler kind 24 calls
 * it after popBackStack(route, inclusive, saveState), which has already dispatched the change):
 * whether a destination is shown now, which is what the dispatch reports.
 */
internal fun NavController.c(): Boolean = currentBackStackEntry != null

/**
 * Navigates to [route] with [options], one of the merged option lambdas (NavOptionsBlock / RouteOptionsBlock) that
 * HubEventHandler hands the controller: each fills the NavOptionsBuilder it is given.
 */
internal fun NavController.navigate(route: String, options: (Any?) -> Any?) = navigate(route) { options(this) }

// The dual button's scene picker (kind 16's ToSelectScene) under the names the handler reads them by.

internal val app.battery.actions.ToSelectScene.index get() = innerButton

internal val app.battery.actions.ToSelectScene.mode get() = clickPattern

internal val app.battery.actions.ToSelectScene.startMillis get() = buttonIndex

/** Opens the scene picker of [button]'s [buttonIndex] button for [clickPattern] (as navigateToDualShortcut builds it). */
internal fun app.rooms.edit.DualShortcutButtonSelectSceneDestination.navigate(
    host: androidx.navigation.NavHostController,
    button: app.device.model.MultiModeDualButtonController,
    clickPattern: com.selravik.system2.domain.model.scenes.trigger.ClickPattern,
    buttonIndex: app.scene.trigger.IndexedTrigger,
) = host.navigate(
    route.buildUrl(
        Pair("shortcut_remote_id", button.id),
        Pair("click_pattern", clickPattern.name),
        Pair("button_index", buttonIndex.index),
    )
)

// The destinations' navigation calls under the names HubEventHandler uses.

internal typealias DefaultVariant = DefaultVariants

internal fun app.devices.ui3.JalraViaNameDestination.navigateToDestination(host: NavController, isResuming: Boolean) =
    navigateWithResuming(host, isResuming)

internal fun app.home.JalraViaAddRoomsDestination.navigateToDestination(host: NavController, isResuming: Boolean) =
    navigateWithResuming(host, isResuming)

internal fun app.scenes3.JalraViaSuccessDestination.register(
    host: NavController,
    state: com.selravik.system2.screen.hub.success.JalraViaSuccessState,
) = navigate(host, state)

internal fun app.devicestate.LightControllerAddDevicesDestination.register(
    host: androidx.navigation.NavHostController,
    lightControllerId: String,
    controllerGroupIdx: Int?,
) = navigate(host, lightControllerId, controllerGroupIdx)

internal fun app.help.BlindControllerConnectScreen.registerNavigation(host: androidx.navigation.NavHostController, deviceId: String) =
    with(this) { host.navigateToBlindController(deviceId) }
