@file:JvmName("EndTriggerComposables")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.runtime.Composable
import app.scene.edit.EditSceneViewModel
import app.scene.edit.EditState

/** The edit scene screen as the Java route content calls it (NavRouteContent route 18): [DeleteDialog], which draws [EditSceneContent] with the delete confirmation on top while it is open. */
@Composable
fun EditSceneScreen(state: EditState, viewModel: EditSceneViewModel) = DeleteDialog(state, viewModel)
