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
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.ImeAction
import app.devices.onboarding.OnboardingActions
import app.dispatch.ActionDispatcher
import app.hub2.HubViewModel
import app.hub2.SceneEditState
import app.tokens.Dimens
import app.ui.scaffold.ScaffoldBottomBar
import app.ui.scaffold.ScaffoldNavigation
import app.ui.scaffold.ScreenScaffold
import app.ui2.BackButton
import com.selravik.system2.R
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
 * The scene's name and icon page (NameSceneScreen, drawn by StateContent under its icon picker): the back arrow (the
 * compiled back, OnboardingActions kind 28: the page's host is finished), the scene's name field (each change is
 * validated by the compiled name check, ActionDispatcher kind 7) with the state's hint under it, and Save, enabled
 * while the name is valid, which puts the name and icon into the edited scene and saves it on the hub (loadHub); the
 * keyboard's Done and a tap on the scene's icon open the icon picker (onKeyboardAction). Without a view model the page
 * only shows the state.
 */
@Composable
fun SceneEditContent(state: SceneEditState, viewModel: HubViewModel?) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val onBack = remember(viewModel) {
        viewModel?.let { OnboardingActions(0, it, HubViewModel::class.java, "onBack", "onBack()V", 0, 28) }
    }
    val onNameChange = remember(viewModel) {
        viewModel?.let { ActionDispatcher(1, it, HubViewModel::class.java, "onNameChanged", "onNameChanged(Ljava/lang/String;)V", 0, 7) }
    }
    ScreenScaffold.Content(
        navigation = ScaffoldNavigation(content = { BackButton(onClick = { onBack?.invoke() }) }),
        contentPadding = PaddingValues(horizontal = Dimens.screenPadding),
        bottomBar = ScaffoldBottomBar(
            TopBar(
                title = stringResource(R.string.save),
                onNext = { viewModel?.loadHub() },
                enabled = state.nameValid,
                loading = state.loading,
            ),
        ),
    ) {
        OutlinedTextField(
            value = state.name.orEmpty(),
            onValueChange = { name -> onNameChange?.invoke(name) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.scene_name)) },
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
            Text(text = stringResource(hint), modifier = Modifier.padding(top = Dimens.rowSpacing))
        }
    }
}

/**
 * The screen's compiled callback (app.hub2.SceneEditLambda) for a view model that may be missing, as StateContent
 * builds it: without a view model there is no state to update, so the callback changes nothing (as ActionIcon 20).
 */
fun SceneEditLambda(viewModel: HubViewModel?, kind: Int): (Any?) -> Any? =
    if (viewModel != null) app.hub2.SceneEditLambda(viewModel, kind) else { _: Any? -> Unit }
