package app.soltetor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.platform.ScreenScope
import app.ui2.EndTriggerSection
import kotlinx.coroutines.launch

/**
 * The daylight end trigger's screen (SolteTorSection's route) under the name its route body calls:
 * the end-trigger form (EndTriggerSection) over its view model; back and close leave the screen,
 * save stores the trigger in the edited scene, and a successful save leaves the screen.
 * (An object: the route calls it as SolteTorKt.SolteTorRoute, a file facade's name.)
 */
object SolteTorKt {
    @Composable
    fun SolteTorRoute(scope: ScreenScope, navController: NavHostController) {
        val viewModel: SolteTorViewModel = hiltViewModel()
        val coroutineScope = rememberCoroutineScope()
        EndTriggerSection(
            scope = scope,
            viewModel = viewModel,
            onTheDoorstepClick = { navController.popBackStack() },
            switchSelectedCardsClick = { navController.popBackStack() },
            onSaveClick = { coroutineScope.launch { viewModel.save() } },
            onSaveSuccess = { navController.popBackStack() },
        )
    }
}
