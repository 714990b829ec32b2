package app.ui.compose5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import app.scenes2.NameValidationUpdater
import app.scenes2.SceneEditState
import app.scenes2.SceneStateValue
import app.scenes2.SceneViewModel
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.ui2.BackButton
import compose2.PanelButton

// The scene name step's pieces (IconPickerComponents' NextButton: app.scenes2's SceneViewModel and state).

/** The step's next button: [title], enabled while [enabled], spinning while [loading], going on with [onNext]. */
fun TopBar(title: String, onNext: () -> Unit, enabled: Boolean, loading: Boolean): PanelButton =
    PanelButton(label = title, enabled = enabled, loading = loading, onClick = onNext)

/** A screen under the [navigation] bar with the [bottomBar] buttons, its column content padded by [contentPadding]. */
@Composable
fun TopBarLayout.Content(
    navigation: TopBar,
    contentPadding: PaddingValues,
    bottomBar: Buttons?,
    content: @Composable ColumnScope.() -> Unit,
) {
    Content(topBar = navigation, bottomBar = bottomBar, contentPadding = contentPadding, content = content)
}

/** Whether the scene being named is a wake-up scene (the state's isWakeupScene). */
val SceneEditState.wakeupScene: Boolean get() = isWakeupScene

/** The next button: the name and icon go into the edited scene and the flow goes on (loadScene). */
fun SceneViewModel.onNextClicked() = loadScene()

/** The step's back arrow: the name screen's handler pops the step (SceneStateValue.Back). */
@Composable
fun SceneNavigationIcon(viewModel: SceneViewModel) = BackButton(onClick = { viewModel.sendEvent(SceneStateValue.Back) })

/**
 * The scene's name field (each change re-validates the name: NameValidationUpdater kind 0) with the hint the state
 * holds under it; the keyboard's Done hides the keyboard and opens the icon picker (onNameDone), as does a tap on the
 * scene's icon beside it.
 */
@Composable
fun SceneNameContent(
    focusManager: FocusManager,
    focusRequester: FocusRequester,
    state: SceneEditState,
    keyboardController: SoftwareKeyboardController?,
    viewModel: SceneViewModel,
) {
    OutlinedTextField(
        value = state.name.orEmpty(),
        onValueChange = { name ->
            viewModel.updateState(NameValidationUpdater(name.isNotBlank(), true, state.isWakeupScene, name, 0))
        },
        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = {
            keyboardController?.hide()
            focusManager.clearFocus()
            viewModel.onNameDone()
        }),
        trailingIcon = {
            IconButton(onClick = { viewModel.onNameDone() }) {
                Icon(painter = state.icon.painter(), contentDescription = null)
            }
        },
    )
    state.helpText?.let { hint ->
        Text(text = stringResource(hint), modifier = Modifier.padding(top = Dimens.rowSpacing))
    }
}
