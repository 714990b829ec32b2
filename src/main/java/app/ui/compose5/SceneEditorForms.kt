package app.ui.compose5

import androidx.compose.runtime.Composable
import app.home2.PushSettingsViewModel
import app.home2.SceneState

/** [TopBarScaffold] over the scene editor's view model under the name ScheduleDialogs.StateScreen passes it by. */
@Composable
fun TopBarScaffold(state: SceneState, viewModel: PushSettingsViewModel) = TopBarScaffold(state = state, listener = viewModel)
