@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.callbacks.EnergyConsentScreen
import app.devices4.LightControlNavigation
import app.devices4.LightControlScreen
import app.devicestate.LightControllerAddDevicesScreen
import app.lights.menu.ScheduledEndTriggerScene
import app.lights.menu.ScheduledEndTriggerScreen
import app.outlet.OutletControlScreen
import app.zenvevo.NavRouteContent
import lightcontroller.nav.LightControllerScreen
import matter.MatterManualCodeScreen
import zenlafen.InstructionsScreen
import zenlafen.ZenlaFenDestination

/**
 * The content of the destinations that register a screen by kind: 0 the Matter device's room, 1 its
 * name, 7 the Matter manual code, 8 the light controller, 10 the light controller's devices, 18 the
 * energy consent, 25 the outlet, 26 the yearly energy estimate. It is the plain four-argument body
 * (scope, entry, composer, changed) that the destinations wrap in composableLambdaInstance (or call
 * from their own content), as content.RouteContent is: a composable lambda here would be a
 * ComposableLambdaImpl, which the wrap's call takes for a Function4 and cannot.
 */
fun RouteContent(renderer: NavHostController, dataCount: Int): (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit = { scope, entry, composer, _ ->
    invokeComposable(composer) {
        when (dataCount) {
            0 -> MatterChooseRoomScreen(renderer)
            1 -> MatterEditNameScreen(renderer)
            7 -> MatterManualCodeScreen(renderer)
            8 -> LightControllerScreen(renderer, entry)
            10 -> LightControllerAddDevicesScreen(renderer)
            18 -> EnergyConsentScreen(renderer)
            25 -> OutletControlScreen(renderer)
            // The yearly estimate form: the same screen the energy settings show (NavRouteContent 10).
            26 -> NavRouteContent(renderer, 10).invoke(scope, entry, currentComposer, 0)
            else -> throw IllegalArgumentException("No route content of kind $dataCount")
        }
    }
}

/**
 * The screen of the destination this call is composed in (the back stack entry that NavHost hands
 * its content as the view-model owner): light control, the Matter instructions or the scene's
 * scheduled end.
 */
@Composable
fun RouteContent(navController: NavHostController) {
    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    when (entry.destination.route) {
        LightControlNavigation.kind.getPath() -> LightControlScreen(navController)
        ZenlaFenDestination.kind.getPath() -> InstructionsScreen(navController)
        ScheduledEndTriggerScene.kind.getPath() -> ScheduledEndTriggerScreen(navController)
        else -> throw IllegalStateException("No route content for ${entry.destination.route}")
    }
}

/** The navigation controller of the destination whose content [RouteContent] draws. */
val LocalRouteNavController = staticCompositionLocalOf<NavHostController> {
    error("No navigation controller: draw the content inside RouteContent(navController) { }")
}

/** Draws [content] with [navController] as the controller its screens navigate with. */
@Composable
fun RouteContent(navController: NavHostController, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalRouteNavController provides navController, content = content)
}

/**
 * The power-of-attorney junction's "show_steps" argument: true unless the route gives another
 * word than "true" (the rule its view model's creation callback uses).
 */
fun RouteContent(arguments: Bundle?): Boolean = arguments?.getString("show_steps")?.toBoolean() ?: true
