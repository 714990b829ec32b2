package com.selravik.system2.legacy_app.screens.scenes.wakeup.lightcontroller.lightlevelcontrol

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.continuations.EditScenesStateSynchronizer
import app.update.UpdateViewModel
import app.update.loadRemoteJob

// The level view model's calls the wake-up brightness screen makes, under its names.

/** Follows the edited wake-up scene's level into the light control while the screen is shown (loadRemoteJob). */
@Composable
internal fun UpdateViewModel.LoadRemote() {
    LaunchedEffect(this) { loadRemoteJob(this@LoadRemote) }
}

/** The edited scene's state store (its synchronizer). */
internal val UpdateViewModel.stateStore: EditScenesStateSynchronizer get() = stateSynchronizer

/** Keeps the edited scene as it is now as the scene's current one (syncState, as the app's refresh jobs do). */
internal fun EditScenesStateSynchronizer.refresh() = syncState()
