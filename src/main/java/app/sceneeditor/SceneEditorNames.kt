package app.sceneeditor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.scene.edit.SceneItemContent

/**
 * The scene editor's view model (its actions: back, the name-and-icon and delete rows, the favourite switch) under
 * the name the editor's list (app.dashboard.sensor.SceneActionDispatcher kind 7) takes it by.
 */
typealias SceneEditorViewModel = app.scene.edit.EditSceneViewModel

/**
 * The scene editor list's separators (SceneActionDispatcher kind 7): the four themed dividers the editor keeps one
 * shared instance of each (SceneItemContent.PRIMARY ... QUATERNARY), in the list's order.
 */
object SceneEditorLambdas {
    /** Above the edit-name-and-icon row. */
    val firstActionsHeader: @Composable LazyItemScope.() -> Unit = { SceneItemContent.PRIMARY.invoke(this, currentComposer, 0) }

    /** Above the favourite switch row. */
    val topBarHeader: @Composable LazyItemScope.() -> Unit = { SceneItemContent.SECONDARY.invoke(this, currentComposer, 0) }

    /** Above the delete row. */
    val secondActionsHeader: @Composable LazyItemScope.() -> Unit = { SceneItemContent.TERTIARY.invoke(this, currentComposer, 0) }

    /** Below the delete row, closing the list. */
    val footerItem: @Composable LazyItemScope.() -> Unit = { SceneItemContent.QUATERNARY.invoke(this, currentComposer, 0) }
}
