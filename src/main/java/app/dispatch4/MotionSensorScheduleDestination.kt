/*
 * Adds the motion sensor schedule screen to the navigation graph and draws it: the route's
 * composable gets its view model from Hilt, follows the view model's state into the time picker
 * dialog, and pops the back stack when the view model sends BackNavigation.
 */
package app.dispatch4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.control.ControlScene
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import app.ui2.TimePickerStateDialog

/**
 * The motion sensor's schedule screen in the control graph (MotionSensorEventHandler opens it with
 * the sensor's id): the schedule with its time pickers and dialogs; BackNavigation leaves it.
 */
object MotionSensorScheduleDestination : ItemSpec {
    /**
     * The placeholder must stay "motion_sensor_id": the view model reads the sensor id from its
     * SavedStateHandle under that key.
     */
    override val kind: NavRoute = NavRoute(ControlScene, "motionSensorSchedule/{motion_sensor_id}")

    override val style: TypedHolder = UnknownState("MotionSensorSchedule", 14)

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.composable(kind.getPath()) {
            MotionSensorScheduleRoute(composableContext)
        }
    }
}

@Composable
private fun MotionSensorScheduleRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<MotionSensorScheduleViewModel>()
    val state by viewModel.state.collectAsState()
    // Keyed on both, so event collection restarts if either changes; events other than
    // BackNavigation are ignored here.
    LaunchedEffect(viewModel, navController) {
        viewModel.events.collect { event ->
            if (event is BackNavigation) navController.popBackStack()
        }
    }
    TimePickerStateDialog(state, viewModel)
}
