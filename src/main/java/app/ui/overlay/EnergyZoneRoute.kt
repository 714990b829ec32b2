package app.ui.overlay

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.zenvevo.NavRouteContent

/**
 * The energy-zone onboarding screen: the route content held for it (app.zenvevo.NavRouteContent
 * route 14), the zone map with its confirm over EnergyOnboardingViewModel, whose events ActivityNavigationHandler
 * kind 4 (app.navigation.ScreenEventHandler) takes: once the zone is saved, on to the postal code step while the
 * home's profile isn't complete, to the yearly estimate while the home has no estimate of its own, else the flow
 * ends; closed, back.
 */
@Composable
fun AnimatedContentScope.EnergyZoneRoute(navController: NavHostController) =
    NavRouteContent(navController, 14).invoke(this, LocalViewModelStoreOwner.current as NavBackStackEntry, currentComposer, 0)
