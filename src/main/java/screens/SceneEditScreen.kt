/*
 * Renders the scene's naming step from SceneEditState and sends every input to SceneViewModel; the
 * screen keeps no state of its own. While loading, only a centred spinner is drawn. Otherwise a
 * column shows the icon, the name field, the help text and Next, and the icon picker dialog is
 * laid over it when the state asks for it. Name edits and the keyboard's Done go through two
 * dispatcher objects remembered per view model. Icon taps, picker choices, dismissal and Next call
 * the view model directly.
 */
package screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.dispatch.ActionDispatcher
import app.scenes2.SceneEditState
import app.scenes2.SceneEditorAction
import app.scenes2.SceneViewModel
import app.tokens.LocalSkapaTypesets
import app.ui2.PrimaryButton
import com.selravik.system2.R

/**
 * The scene's name and icon step (NameSceneFragment): the name field (app.dispatch.ActionDispatcher
 * kind 6 validates each change; the keyboard's Done opens the icon picker, SceneEditorAction kind
 * 0), the help text of what is still missing, the chosen icon (a tap opens the picker) and Next,
 * enabled once name and icon are valid (SceneViewModel.loadScene applies them to the scene).
 */
@Composable
fun SceneEditScreen(state: SceneEditState, viewModel: SceneViewModel) {
    // Keyed on viewModel, so one dispatcher survives recomposition and a new one is built only
    // when the view model changes. Its arguments name the target method onNameChanged with its JVM
    // signature, and kind 6.
    val onNameChange = remember(viewModel) {
        ActionDispatcher(1, viewModel, SceneViewModel::class.java, "onNameChanged", "onNameChanged(Ljava/lang/String;)V", 0, 6)
    }
    // The Done action is held the same way, with kind 0.
    val onNameDone = remember(viewModel) { SceneEditorAction(viewModel, 0) }
    val typesets = LocalSkapaTypesets.current
    // Returning here also skips the picker dialog, so nothing but the spinner shows while loading.
    if (state.loading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Tapping the current icon calls onNameDone on the view model directly, not through the
        // remembered dispatcher.
        Image(
            painter = state.icon.painter(),
            contentDescription = null,
            modifier = Modifier.size(64.dp).align(Alignment.CenterHorizontally).clickable { viewModel.onNameDone() },
        )
        // A null name shows as an empty field. Each keystroke goes to the dispatcher, and the
        // field shows only what comes back in state.name.
        OutlinedTextField(
            value = state.name ?: "",
            onValueChange = { onNameChange.invoke(it) },
            label = { Text(stringResource(R.string.scene_name)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onNameDone.invoke(null) }),
            modifier = Modifier.fillMaxWidth(),
        )
        // helpText is a string resource id; when it is null, no line is shown.
        state.helpText?.let { Text(stringResource(it), style = typesets.body.small) }
        // The weighted spacer takes the leftover height, pushing Next to the bottom of the screen.
        Spacer(Modifier.weight(1f))
        // Next stays disabled until nameValid is true, then calls loadScene.
        PrimaryButton(text = stringResource(R.string.next), enabled = state.nameValid, onClick = viewModel::loadScene)
    }
    // The dialog needs both the visible flag and at least one icon, so an empty icon list keeps it
    // hidden even when iconPickerVisible is true.
    if (state.iconPickerVisible && state.icons.isNotEmpty()) {
        // Tapping outside the dialog and pressing Close both call onIconPickerDismissed. There is
        // no confirm button: tapping an icon is the selection.
        AlertDialog(
            onDismissRequest = viewModel::onIconPickerDismissed,
            confirmButton = {},
            dismissButton = { TextButton(onClick = viewModel::onIconPickerDismissed) { Text(stringResource(R.string.close_button)) } },
            text = {
                LazyVerticalGrid(columns = GridCells.Adaptive(56.dp)) {
                    // Adaptive(56.dp) fits as many columns of at least 56 dp as the width allows;
                    // for example, a 300 dp width gives 5 columns.
                    items(state.icons) { icon ->
                        Image(
                            painter = icon.painter(),
                            contentDescription = null,
                            modifier = Modifier.size(56.dp).padding(8.dp).clickable { viewModel.onIconSelected(icon) },
                        )
                    }
                }
            },
        )
    }
}
