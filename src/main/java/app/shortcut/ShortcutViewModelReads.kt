package app.shortcut

import app.device.model.SingleShortcutButton
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import kotlinx.coroutines.coroutineScope
import ui.text.Empty

/** The shortcut button screen's state under the name its view model gives it ([ScreenState2]). */
typealias ScreenState = ScreenState2

/**
 * The screen's first state: [isLoading] (the view model starts loading), no button, scenes or dialog yet
 * (PrimaryStyle.INSTANCE is the no-dialog state StateReducer's other kinds return to).
 */
fun ScreenState(isLoading: Boolean): ScreenState2 = ScreenState2(
    loading = isLoading,
    groupTitle = Empty,
    roomName = "",
    hasScenes = false,
    scenesConnected = false,
    connectedScene = null,
    hasMultiPressSupport = false,
    singleShortcutButton = null,
    isReachable = true,
    isUpdating = false,
    isRemoteUpdateNeeded = false,
    assignedScenes = emptyMap(),
    pressTypes = emptyMap(),
    dialogState = PrimaryStyle.INSTANCE,
)

/** The shortcut button screen's close event: the button is gone (no remote id, or removed), or back was pressed. */
object ActionIcon : ShortcutEvent()

/** The navigation actions the shortcut view model submits, under the names it builds them by. */
object Action {
    fun ToSelectClickPattern(button: SingleShortcutButton) = app.shortcut.ToSelectClickPattern(button)

    fun ToSelectScene(button: SingleShortcutButton, clickPattern: ClickPattern) = app.shortcut.ToSelectScene(button, clickPattern)
}

/** The screen's current state. */
internal fun ShortcutViewModel.currentState(): ScreenState2 = uiState.value

/** Sends one of the screen's navigation events ([ShortcutEvent]) to the screen. */
internal fun ShortcutViewModel.submitAction(event: ShortcutEvent) = sendEvent(event)

/** Loads the button and its scenes and follows them (ObserveConnectedScenes) for as long as the caller runs. */
internal suspend fun ShortcutViewModel.loadShortcut() = coroutineScope { ObserveConnectedScenes(this@loadShortcut)(this) }
