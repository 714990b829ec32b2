package app.shortcut

import kotlinx.coroutines.flow.StateFlow

/**
 * What the shortcut button screen (ShortcutScreenLambda) shows and does: its state and the taps on
 * the battery/status panel (offline, remote update needed, updating) and on "connect a scene" (also
 * the retry after a failed load). The shortcut view model implements it.
 */
interface ShortcutActions {
    val uiState: StateFlow<ScreenState2>

    fun onOfflineClick()

    fun onRemoteUpdateNeededClick()

    fun onUpdatingClick()

    fun onConnectScene()
}
