/*
 * Lays out the hub scene screen's body as one column: a top bar, a remove-end-trigger button, and
 * Done. Every control calls a SceneActions member directly; the panel keeps no state and reads
 * only sceneName and endTrigger from SceneState.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.hub.ui.SceneActions
import app.hub.ui.SceneState
import app.tokens.Dimens
import app.ui2.AppButton
import app.ui2.AppTopBar
import app.ui2.BackButton
import app.ui2.appColors
import com.selravik.system2.R

/**
 * The hub scene screen under its dialogs (app.ui2.StateDialog): the scene's name with back and info in the bar,
 * the end trigger's remove action while the scene has one, and the confirm button.
 */
@Composable
fun StateListPanel(state: SceneState, actions: SceneActions) =
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
        // Back sits on the left; the info text button sits on the right.
        AppTopBar(
            title = { Text(state.sceneName, color = appColors().textPrimary) },
            leftContent = { BackButton(actions::onBack) },
            rightContent = { TextButton(onClick = actions::onInfo) { Text(stringResource(R.string.hub_scene_info)) } },
        )
        // Only whether endTrigger is null matters here; nothing from the trigger itself is shown.
        if (state.endTrigger != null) {
            TextButton(onClick = actions::onRemove, modifier = Modifier.padding(horizontal = Dimens.medium)) {
                Text(stringResource(R.string.hub_scene_remove_end_trigger))
            }
        }
        // Done is always shown and calls onConfirm whatever the scene's state.
        AppButton(
            text = stringResource(R.string.done),
            modifier = Modifier.fillMaxWidth().padding(Dimens.medium),
            onClick = actions::onConfirm,
        )
    }
