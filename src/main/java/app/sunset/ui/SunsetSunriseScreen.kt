package app.sunset.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.ui.compose5.finishActivity
import app.ui2.showStateDialog

/**
 * The motion sensor's sunset/sunrise screen: the sun-position picker with its dialogs, drawn from
 * the view model's state. Its only event, [TileEvent], closes the screen's activity.
 */
@Composable
fun SunsetSunriseScreen(navController: NavHostController) {
    val viewModel: SunsetSunriseViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    LaunchedEffect(viewModel) { viewModel.events.collect { finishActivity(navController) } }
    showStateDialog(state, viewModel)
}
