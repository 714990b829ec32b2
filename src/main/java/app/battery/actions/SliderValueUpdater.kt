/*
 * A state updater that picks its change by id. Ids 0 and 1 copy a ShortcutButtonState or a
 * SceneShortcutState with the lottie animation width set to value. Any other id treats the state
 * as a Float and scales it. For example, value 0.5 applied to 80f gives 40f.
 */
package app.battery.actions

import app.lanrovik.SceneShortcutState

class SliderValueUpdater(
    val value: Float,
    val id: Int,
) : (Any) -> Any {
    override fun invoke(state: Any): Any =
        when (this.id) {
            0 -> {
                val buttonState = state as ShortcutButtonState
                buttonState.copy(
                    remoteShortcut2LottieAnimationState =
                        buttonState.remoteShortcut2LottieAnimationState.copy(width = this.value),
                )
            }
            1 -> {
                val shortcutState = state as SceneShortcutState
                shortcutState.copy(
                    remoteShortcut2LottieAnimationState =
                        shortcutState.remoteShortcut2LottieAnimationState.copy(width = this.value),
                )
            }
            else -> (state as Float) * this.value
        }
}
