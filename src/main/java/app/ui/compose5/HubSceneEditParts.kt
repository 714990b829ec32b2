package app.ui.compose5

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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import app.hub2.HubViewModel
import app.hub2.SceneEditState
import app.scenes2.NameValidationUpdater
import app.tokens.Dimens
import ui.text.IconValue

// The hub scene edit screen's pieces (PathDataHelpers.StateContent: app.hub2's state, its view model may be null).

/**
 * The icon picker in the positional form StateContent calls it: a null [modifier] is the plain one, and the pick goes
 * to the screen's compiled icon handler (SceneEditLambda kind 1: sets the icon, hides the picker).
 */
@Composable
fun IconPicker(
    modifier: Modifier?,
    icons: List<IconValue>,
    selectedIcon: IconValue?,
    onIconSelected: (Any?) -> Any?,
    onDismissed: () -> Unit,
) {
    IconPicker(
        modifier = modifier ?: Modifier,
        icons = icons,
        selectedIcon = selectedIcon,
        onIconSelected = { icon: IconValue -> onIconSelected(icon) },
        onDismissed = onDismissed,
    )
}

/**
 * The scene's name field (each change re-validates the name: NameValidationUpdater's hub form, kind 1) with the
 * state's hint under it; the keyboard's Done and a tap on the scene's icon open the icon picker (onKeyboardAction).
 * Without a view model the field only shows the state.
 */
@Composable
fun SceneEditContent(state: SceneEditState, viewModel: HubViewModel?) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    OutlinedTextField(
        value = state.name.orEmpty(),
        onValueChange = { name ->
            viewModel?.updateState(NameValidationUpdater(name.isNotBlank(), true, state.isWakeupScene, name, 1))
        },
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding),
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = {
            keyboardController?.hide()
            focusManager.clearFocus()
            viewModel?.onKeyboardAction()
        }),
        trailingIcon = {
            IconButton(onClick = { viewModel?.onKeyboardAction() }) {
                Icon(painter = state.icon.painter(), contentDescription = null)
            }
        },
    )
    state.helpText?.let { hint ->
        Text(text = stringResource(hint), modifier = Modifier.padding(horizontal = Dimens.screenPadding, vertical = Dimens.rowSpacing))
    }
}

/**
 * The screen's compiled callback (app.hub2.SceneEditLambda) for a view model that may be missing, as StateContent
 * builds it: without a view model there is no state to update, so the callback changes nothing (as ActionIcon 20).
 */
fun SceneEditLambda(viewModel: HubViewModel?, kind: Int): (Any?) -> Any? =
    if (viewModel != null) app.hub2.SceneEditLambda(viewModel, kind) else { _: Any? -> Unit }
