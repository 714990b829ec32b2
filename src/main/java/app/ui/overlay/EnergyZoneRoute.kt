package app.ui.overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.ui.compose5.ConfirmButton
import zenvevo.EnergyZoneViewModel

/**
 * The energy-zone onboarding screen: the zone map with its confirm button ([ConfirmButton]) over
 * the view model's state. The view model sends OverlayKind.Primary once the zone is saved or the
 * screen is dismissed, and the screen then goes back.
 */
@Composable
fun EnergyZoneRoute(navController: NavHostController) {
    val viewModel: EnergyZoneViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event -> if (event == OverlayKind.Primary) navController.popBackStack() }
    }
    ConfirmButton(state, viewModel)
}
