package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.dashboard2.SoundbarViewModel
import app.rooms.ui.DashboardActions
import app.rooms.ui.DevicesViewModel2

/**
 * A room's soundbar panel over its view models: the room screen's state ([viewModel]) and the
 * soundbar's ([soundbarViewModel]), drawn by the panel with [actions].
 */
@Composable
internal fun SoundbarPanel(viewModel: DevicesViewModel2, soundbarViewModel: SoundbarViewModel, actions: DashboardActions) {
    val room by viewModel.uiState.collectAsState()
    val soundbar by soundbarViewModel.uiState.collectAsState()
    app.ui.compose5.SoundbarPanel(room, soundbar, actions)
}
