package brisarel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.ui.compose5.finishActivity
import app.ui2.AdviceDetailScreen
import events.HandleViewModelEvents

/**
 * The advice details screen: the advice with its dialogs and success overlay, drawn from the view
 * model's state. [SceneListClose] closes the screen's activity; [SceneListNone] does nothing.
 */
@Composable
internal fun BrisaRelRoute(navController: NavHostController) {
    val viewModel: AdviceViewModel = hiltViewModel()
    val state by viewModel.mutableState.collectAsStateWithLifecycle()
    HandleViewModelEvents(viewModel) { event ->
        if (event == SceneListClose) finishActivity(navController)
    }
    AdviceDetailScreen(state, viewModel)
}
