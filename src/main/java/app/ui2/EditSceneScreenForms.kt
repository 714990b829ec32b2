@file:JvmName("EndTriggerComposables")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.runtime.Composable
import app.scene.edit.EditSceneViewModel
import app.scene.edit.EditState

/** The edit scene screen as the Java route content calls it (NavRouteContent route 18): [EditSceneContent]. */
@Composable
fun EditSceneScreen(state: EditState, viewModel: EditSceneViewModel) = EditSceneContent(state, viewModel)
