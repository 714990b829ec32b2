package sliders

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A slider's position: the slider writes each value it is dragged to through StateUpdateLambda(slider) (kind 1),
 * and the screen reads [value].
 */
class SliderModel(initial: Float = 0f) {
    private val position = MutableStateFlow(initial)

    /** The slider's current position. */
    val value: StateFlow<Float> get() = position

    fun setValue(value: Float) {
        position.value = value
    }
}
