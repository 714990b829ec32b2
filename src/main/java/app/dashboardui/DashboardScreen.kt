package app.dashboardui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.asFlow
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.connection.HubConnectionViewModel
import app.dashboard2.DashboardViewModel2
import app.dashboard2.SoundbarViewModel
import app.device.DeviceActionHandler
import app.di2.AppComponent
import app.home.HomeRouteNavigation
import app.settings.SettingsViewModel
import app.settings.ui.DashboardContentBuilder
import app.ui.navigation.DashboardNavigationBar
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.update

/**
 * The dashboard (DashboardFragment's whole screen): the dashboard's own navigation graph
 * (DashboardContentBuilder variant 3: home, scenes, insights, settings and experimental features),
 * opened on [startRoute], above the bottom navigation bar that switches between those tabs.
 *
 * The tabs follow the state handed in: the scenes (hub) tab once the hub is onboarded
 * ([isHubOnboarded]); the insights tab while an energy feature flag is on
 * (DashboardViewModel2.isSaving, which EnergyFeatureFlagCollector fills) or the dashboard was
 * opened on it ([goEnergyTab]); the insights tooltip (and its glow) while the settings state
 * asks for the energy tooltip, dismissed into that state; the settings badge while [count]
 * holds pending items. The bar takes the bottom system inset the activity records
 * (DashboardViewModel2.bottomInset) and shows while the connection view model leaves it enabled.
 * [navController] is the fragment's own controller; the settings screens navigate inside the
 * dashboard's graph, which holds their experimental-features route.
 */
@Composable
fun render(
    navController: NavController,
    safeNavigate: (Any) -> Unit,
    fragmentManager: FragmentManager,
    dashboardViewModel: DashboardViewModel2,
    settingsViewModel: SettingsViewModel,
    connectionViewModel: HubConnectionViewModel,
    soundbarViewModel: SoundbarViewModel,
    legacyNavigationBridge: DeviceActionHandler,
    startRoute: String,
    goEnergyTab: Boolean,
    isHubOnboarded: Boolean,
    count: Int,
) {
    val context = LocalContext.current
    val dashboardNavigation = rememberNavController()
    val analytics = remember(context) {
        EntryPoints.get(context.applicationContext, AppComponent::class.java)
            .analyticsTrackerProvider.get() as HomeRouteNavigation
    }
    val energyFlagsFlow = remember(dashboardViewModel) { dashboardViewModel.isSaving.asFlow() }
    val energyFlagOn by energyFlagsFlow.collectAsState(initial = dashboardViewModel.isSaving.value)
    val settingsState by settingsViewModel.uiState.collectAsState()
    val bottomInset by dashboardViewModel.bottomInset.collectAsState()
    val bottomBarEnabled by connectionViewModel.bottomBarEnabled.collectAsState()

    val showEnergyInsights = energyFlagOn == true || goEnergyTab
    val showEnergyTooltip = showEnergyInsights && settingsState.showEnergyTooltip
    @Suppress("UNCHECKED_CAST")
    val navigate = safeNavigate as Function1<Any?, Any?>

    Column(Modifier.fillMaxSize()) {
        NavHost(
            navController = dashboardNavigation,
            startDestination = startRoute,
            modifier = Modifier.fillMaxWidth().weight(1f),
        ) {
            DashboardContentBuilder(
                dashboardNavigation,
                analytics,
                navigate,
                legacyNavigationBridge,
                dashboardViewModel,
                dashboardNavigation,
                settingsViewModel,
            ).invoke(this)
        }
        if (bottomBarEnabled) {
            DashboardNavigationBar(
                navController = dashboardNavigation,
                showEnergyInsights = showEnergyInsights,
                showEnergyInsightsTooltip = showEnergyTooltip,
                showHub = isHubOnboarded,
                showAlexa = count > 0,
                bottomNavHeight = with(LocalDensity.current) { bottomInset.toDp() },
                isEnergyOverlayVisible = showEnergyTooltip,
                dismissEnergyTooltip = {
                    settingsViewModel.uiState.update { it.copy(showEnergyTooltip = false) }
                },
            )
        }
    }
}
