/*
 * Keeps the view model's shortcut button and the current system in sync. It watches both and
 * passes each latest pair to onShortcutLoaded, suspending until collection ends.
 */
package app.lanrovik

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

suspend fun LanroVikViewModel.resolveShortcut() {
    val shortcutId = lanroVikId
    // Without an id there is nothing to look up, so the not-found event is sent and no flows are
    // collected.
    if (shortcutId == null) {
        sendEvent(LanroVikNotFound)
        return
    }

    val repository = deviceRepository

    val shortcutButton = repository.buttonStore.shortcutButtons
        .map { buttons -> buttons[shortcutId] }
        .flowOn(repository.dispatchers.repository)

    // combine emits only once both flows have produced a value. collectLatest cancels an
    // unfinished onShortcutLoaded when a newer pair arrives.
    combine(shortcutButton, navigator.observeSystem()) { button, system -> button to system }
        .collectLatest { (button, system) ->
            onShortcutLoaded(button, system)
        }
}
