package app.outlet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.hub.HubEventHandler
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

/**
 * The outlet in a scene (OutletDestination): the outlet, room or home of the route and its state,
 * back, close, and done (the scene is synced and, in edit mode, saved before the screen closes).
 * The close event goes through the outlet events' handler (HubEventHandler kind 12).
 */
@Composable
internal fun OutletScreen(navController: NavHostController) {
    val viewModel = hiltViewModel<OutletViewModel>()
    val state by viewModel.state.collectAsState()
    val onEvent = remember(navController) { HubEventHandler(navController, 12) }
    LaunchedEffect(viewModel, onEvent) {
        viewModel.events.collect { onEvent(it) }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = viewModel::onBack) { Text(stringResource(R.string.button_word_back)) }
            TextButton(onClick = viewModel::onEvent) { Text(stringResource(R.string.button_close)) }
        }
        Text(state.groupTitle.resolveComposable(), style = LocalAppTypography.current.heading.regular)
        if (state.roomName.isNotEmpty()) Text(state.roomName, style = LocalAppTypography.current.body.regular)
        if (state.loading) {
            CircularProgressIndicator()
        } else {
            Text(
                stringResource(
                    when {
                        !state.reachable -> R.string.outlet_unreachable
                        state.onOff -> R.string.outlet_on
                        else -> R.string.outlet_off
                    },
                ),
                style = LocalAppTypography.current.body.regular,
            )
            state.outlets.forEach { Text(it.name, style = LocalAppTypography.current.body.regular) }
            Button(onClick = viewModel::onRefresh, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.button_done))
            }
        }
    }
}
