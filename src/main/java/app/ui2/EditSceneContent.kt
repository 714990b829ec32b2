package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.scene.edit.EditSceneViewModel
import app.scene.edit.EditState
import app.scene.edit.SceneActionContent
import app.scene.edit.SceneItemContent
import app.scene.edit.SceneTopBarContent
import app.studio.TopBar
import app.studio.TopBarLayout

/**
 * The scene editor (EndTriggerComposables.DeleteDialog draws it under its dialogs): the back top
 * bar with the scene's name, then the edit-name-and-icon row, the pinned switch row, a divider and
 * the delete row, each the editor's own lowered piece (SceneTopBarContent, SceneActionContent,
 * SceneItemContent) over [state] and [viewModel]'s actions.
 */
@Composable
fun EditSceneContent(state: EditState, viewModel: EditSceneViewModel) {
    val topBar = remember(state, viewModel) { SceneTopBarContent(viewModel, state) }
    val pinnedRow = remember(state, viewModel) { SceneTopBarContent(state, viewModel) }
    val editRow = remember(viewModel) { SceneActionContent(viewModel, 0) }
    val deleteRow = remember(viewModel) { SceneActionContent(viewModel, 1) }
    val divider = remember { SceneItemContent(0) }
    TopBarLayout.TopBarWithInsets(
        topBar = TopBar(content = { topBar.invoke(this, currentComposer, 0) }),
        content = { editSceneItems(editRow, pinnedRow, divider, deleteRow) },
    )
}

private fun LazyListScope.editSceneItems(
    editRow: SceneActionContent,
    pinnedRow: SceneTopBarContent,
    divider: SceneItemContent,
    deleteRow: SceneActionContent,
) {
    item { editRow.invoke(this, currentComposer, 0) }
    item { pinnedRow.invoke(this, currentComposer, 0) }
    item { divider.invoke(this, currentComposer, 0) }
    item { deleteRow.invoke(this, currentComposer, 0) }
}
