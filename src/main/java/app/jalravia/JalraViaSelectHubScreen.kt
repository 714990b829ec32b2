package app.jalravia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.hub.HubEventHandler
import app.tokens.Dimens
import app.ui2.TextVariant
import app.ui2.hubList
import com.selravik.system2.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The hub selection step of the hub setup (JalraViaSelectHubDestination): the hubs the scan found, one of
 * them picked, and Next, which checks the picked hub (HubSelectCoroutine). The view model's events (confirm,
 * update the hub first ...) go to the hub steps' event handler (HubEventHandler kind 9).
 */
@Composable
internal fun JalraViaSelectHubScreen(navController: NavHostController) {
    val viewModel = hiltViewModel<DeviceStateViewModel>()
    @Suppress("UNCHECKED_CAST")
    val state by (viewModel.uiState as StateFlow<JalraViaSelectState>).collectAsState()
    val onEvent = remember(navController) { HubEventHandler(navController, 9) }
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event -> if (event != null) onEvent(event) }
    }
    val scope = rememberCoroutineScope()
    Column(
        Modifier.fillMaxSize().padding(Dimens.spaceMedium),
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceMedium),
    ) {
        TextVariant.Primary.Heading.Text(stringResource(R.string.jalravia_select_hub_title))
        hubList(Modifier, state.hubs) { picked ->
            // Only the tapped hub stays selected; a pick enables Next.
            viewModel.updateState { current: JalraViaSelectState ->
                current.copy(hubs = current.hubs.map { it.copy(selected = it.id == picked.id) }, nextButtonEnabled = true)
            }
        }
        Button(
            onClick = { viewModel.selectedHub?.let { hub -> scope.launch { HubSelectCoroutine(viewModel, hub).run() } } },
            enabled = state.nextButtonEnabled,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.button_next))
        }
    }
}
