package app.scene.trigger2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

// The forms the shortcut button trigger screen (SceneComposablesKt.SceneStateContent) calls: the kind (0: a remote
// with two buttons, else one) follows the state's isMultiButtonDevice.

/** The trigger screen's kind for [state]: 0 for a remote with two buttons, 1 for one. */
internal fun buttonLayoutType(state: ButtonAssignState): Int = if (state.isMultiButtonDevice) 0 else 1

/** The trigger screen's top bar (back, close and the title of its kind), as [TopBarContent] of the current state's kind. */
@Composable
fun TopBarContent(viewModel: ButtonTriggerViewModel) {
    val state by viewModel.uiState.collectAsState()
    val type = buttonLayoutType(state)
    val bar = remember(type, viewModel) { TopBarContent(type, viewModel) }
    Column { with(bar) { this@Column.invoke() } }
}

/** The trigger screen's list: the click pattern sections of [state]'s kind ([ItemListContent]). */
fun LazyListScope.ItemListContent(state: ButtonAssignState, viewModel: ButtonTriggerViewModel, deviceName: String) =
    ItemListContent(state, viewModel, deviceName, buttonLayoutType(state)).invoke(this)
