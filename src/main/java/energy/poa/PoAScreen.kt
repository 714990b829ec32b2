package energy.poa

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.callbacks.DispatchLambda
import app.ui.compose5.showNavigationScreen

/**
 * The power-of-attorney junction (PoaNavDestination): the view model built for this route (its
 * creation callback reads the route's arguments), drawn with the steps shown as [showSteps] says.
 * The provider's page opens in the browser, back leaves the screen, a skipped step ends the flow.
 */
@Composable
fun PoAScreen(showSteps: Boolean) {
    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    val viewModel = hiltViewModel<PoaViewModel, Any>(creationCallback = { factory -> DispatchLambda(entry, 11)(factory) as PoaViewModel })
    val state by viewModel.stateFlow().collectAsState()
    val context = LocalContext.current
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    LaunchedEffect(viewModel) {
        viewModel.events.collect { effect ->
            when (effect) {
                is PoaUrlEffect -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.poaUrl)))
                PoaUiEvent -> backDispatcher?.onBackPressed()
                ShowHub -> {
                    var host = context
                    while (host !is Activity && host is ContextWrapper) host = host.baseContext
                    (host as? Activity)?.finish()
                }
            }
        }
    }
    showNavigationScreen(state.copy(showSteps = showSteps), viewModel, currentComposer, 0)
}
