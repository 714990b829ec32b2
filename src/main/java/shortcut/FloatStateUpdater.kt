package shortcut

import app.battery.actions.LottieAnimationState
import app.battery.actions.ShortcutButtonState

/**
 * Puts [value] into the dual shortcut button screen's state, by [kind]: 0 = the remote animation's progress to go on
 * from (its start progress; playing and end progress kept) (ActionDispatcher kind 10).
 */
class FloatStateUpdater(private val value: Float, private val kind: Int) : (ShortcutButtonState) -> ShortcutButtonState {
    override fun invoke(state: ShortcutButtonState): ShortcutButtonState = when (kind) {
        0 -> state.copy(
            remoteShortcut2LottieAnimationState = LottieAnimationState.copy(state.remoteShortcut2LottieAnimationState, false, value, 0f, 5),
        )
        else -> throw IllegalStateException("No float state update of kind $kind")
    }
}
