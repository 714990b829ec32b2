package app.scenes5

import app.continuations.EditScenesFlowProvider
import app.scenes.SceneItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The sensor event action screen's load (LoadScenesCoroutine) and item mapping under the names they read.
 */

/**
 * The screen's load as the view model's init launches it (viewModelScope.launch(block = ...)): the
 * edited sensor scene and the toggled groups, mapped into the state (LoadScenesCoroutine).
 */
@Suppress("UNUSED_PARAMETER")
internal fun AppConfigurator(viewModel: SensorEventActionViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { LoadScenesCoroutine(viewModel).invoke(this) }

/** The edited scene's source (the view model's navController flow provider, as the save reads it). */
internal val SensorEventActionViewModel.groupsSource: EditScenesFlowProvider get() = navController

/** The edited scene as it changes. */
internal fun EditScenesFlowProvider.observe() = observeScenes()

/** The ids of the groups the user expanded. */
internal val SensorEventActionViewModel.selectedGroups: MutableStateFlow<Set<String>> get() = _selectedGroups

/**
 * The group's toggle icon (SceneGroup.toggleIcon, read through getDuration as the dashboard items
 * read it), which the control item shows in its toggle slot.
 */
internal fun SceneItem.color(): Int? = duration
