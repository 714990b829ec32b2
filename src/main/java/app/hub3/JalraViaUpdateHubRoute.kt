/*
 * Shows the hub update step from HubViewModel's state and sends the view model's one-off actions
 * to HubEventHandler. The route gets the view model, collects its state with the lifecycle and
 * forwards each action from a LaunchedEffect. The content holds no state of its own: it draws
 * texts from the state and sends button clicks back through the view model's SceneIconActions
 * methods. At most one error notice shows at a time, and it comes with a try-again button.
 */
package app.hub3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.hub.HubEventHandler
import app.tokens.Dimens
import app.tokens.LocalSkapaTypesets
import app.ui.buttons.style.SecondaryButtonStyle
import app.ui2.AppTheme
import app.ui2.StudioButton
import com.selravik.system2.R

/**
 * The add-hub flow's hub update step: the hub's firmware update as HubViewModel follows it, with its
 * actions handled by HubEventHandler kind 15 (accept goes on to confirming the hub, back leaves).
 */
@Composable
internal fun JalraViaUpdateHubRoute(navController: NavHostController) {
    // hiltViewModel takes the view model from the current ViewModelStoreOwner, so the same
    // instance survives recomposition.
    val viewModel: HubViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED and resumes from the flow's latest
    // state.
    val state by viewModel.getState().collectAsStateWithLifecycle()
    val onAction = remember(navController) { HubEventHandler(navController, 15) }
    // The effect is keyed on the view model, so actions are collected once per view model and the
    // collection is cancelled when the route leaves composition.
    LaunchedEffect(viewModel) { viewModel.actions.collect { onAction(it) } }
    // The view model itself is passed as the content's SceneIconActions.
    JalraViaUpdateHubContent(state, viewModel)
}

/** The step's texts, the error notices, and its buttons: next once the hub is ready, try again after an error, back. */
@Composable
private fun JalraViaUpdateHubContent(state: JalraViaUpdateHubState, actions: SceneIconActions) {
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        Text(text = state.title.asString(), style = LocalSkapaTypesets.current.heading.medium)
        Text(text = state.body.asString(), color = AppTheme.colors.textSecondary, style = LocalSkapaTypesets.current.body.regular)
        // A null status or progress text leaves out its line.
        state.statusText?.let { Text(text = it.asString(), style = LocalSkapaTypesets.current.body.regular) }
        state.progressText?.let { Text(text = it.asString(), color = AppTheme.colors.textSecondary, style = LocalSkapaTypesets.current.body.regular) }
        // The order of the checks sets the priority. For example, with showNoInternet and
        // showFactoryReset both true, only hub_update_no_internet shows.
        val notice = when {
            state.showNoInternetOldHub -> R.string.hub_update_no_internet_old_hub
            state.showNoInternet -> R.string.hub_update_no_internet
            state.showFactoryReset -> R.string.hub_update_failed
            else -> null
        }
        if (notice != null) {
            Text(text = stringResource(notice), style = LocalSkapaTypesets.current.body.regular)
            // Try again calls onNext, while the next button below calls onAccept.
            StudioButton(text = stringResource(R.string.hub_update_try_again), modifier = Modifier.fillMaxWidth(), onClick = actions::onNext)
        }
        // This check does not depend on the notice, so next and try again can both show.
        if (state.showNextButton) {
            StudioButton(text = stringResource(R.string.next), modifier = Modifier.fillMaxWidth(), onClick = actions::onAccept)
        }
        // Back always shows and calls onIconChanged.
        StudioButton(
            text = stringResource(R.string.button_word_back),
            modifier = Modifier.fillMaxWidth(),
            style = SecondaryButtonStyle,
            onClick = actions::onIconChanged,
        )
    }
}
