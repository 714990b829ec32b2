package app.ui2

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.lights.detail.LightDetailAction
import app.lights.detail.State
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

/**
 * The outlet in a scene as app.ui.compose5's ComposeStateUtils.RenderState draws it from its state and
 * actions: back ([LightDetailAction.onBack]) and close ([LightDetailAction.onEvent]), the outlet's
 * title and room, a spinner while loading, then whether it is on, off or unreachable, its outlets, and
 * done ([LightDetailAction.onRefresh]: the scene is synced and saved before the screen closes).
 */
@Composable
fun SceneActionBar(state: State, actions: LightDetailAction) {
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = actions::onBack) { Text(stringResource(R.string.button_word_back)) }
            TextButton(onClick = actions::onEvent) { Text(stringResource(R.string.button_close)) }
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
            Button(onClick = actions::onRefresh, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.button_done))
            }
        }
    }
}
