package app.feedback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts the shortcut page load ([PageLoadCoroutine.load]) in this scope. */
internal fun CoroutineScope.launch(block: PageLoadCoroutine): Job = launch { with(block) { load() } }

/** Starts the scene save ([ScenesLauncher], a compiled suspend block) in this scope. */
@Suppress("UNCHECKED_CAST")
internal fun CoroutineScope.launch(block: ScenesLauncher): Job =
    launch(block = block as suspend CoroutineScope.() -> Unit)

/** The page load's name for sending the picker one of its events ([SettingsPayload]) to the screen. */
internal fun ShortcutViewModel.post(event: SettingsPayload) = sendEvent(event)
