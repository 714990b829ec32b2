package app.stateevents

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.obmetix.ui.MotionSensorEventHandler

/**
 * The event handler the Java route content (NavRouteContent routes 0 and 2) builds under this name
 * with the collected state holder: the energy zone landing's (branch 1) and the energy profile
 * overview's (branch 2) navigation, as [MotionSensorEventHandler] does it.
 */
class SceneEditorViewModel(
    navController: NavHostController,
    uiState: MutableState<Any>,
    branch: Int,
) : (Any) -> Unit by MotionSensorEventHandler(navController, uiState, branch)
