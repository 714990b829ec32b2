/*
 * Wraps a callback for UI events, with the reaction picked by a branch number; the secondary
 * constructor picks branch 2. Branches 0 to 5 cast the event value, may write to the shared
 * MutableState and forward a value to the callback, which must then be non-null. The last branch
 * turns a touch position into a slider value.
 */
package app.battery.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.links.ControllerMode
import app.ui.slider.SliderState
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPositionOffset
import kotlin.math.roundToInt

class UiEventHandler(
    private val branch: Int,
    private val state: MutableState<Any?>,
    private val callback: Function1<Any?, Unit>?
) : Function1<Any?, Unit> {

    constructor(
        state: MutableState<Any?>,
        callback: Function1<Any?, Unit>?
    ) : this(2, state, callback)

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val mode = (p1 as Pair<*, *>).first as ControllerMode
                // Branches 0 and 5 behave the same: the state is set to false before the pair's
                // first value is passed on, and the pair's second value is ignored.
                state.value = false
                callback!!(mode)
            }

            // Ignores the event and forwards the text held in the state.
            1 -> callback!!(state.value as String)
            2 -> {
                val sunPositionOffset = p1 as SunPositionOffset
                state.value = false
                callback!!(sunPositionOffset)
            }

            3 -> {
                // toInt drops the fraction, so 42.7 gives 42, which is passed on first and then
                // shown as "42%".
                val progress = (p1 as Float).toInt()
                callback!!(progress)
                state.value = "$progress%"
            }

            4 -> {
                val value = p1 as Long
                state.value = false
                callback!!(value)
            }

            5 -> {
                val mode = (p1 as Pair<*, *>).first as ControllerMode
                state.value = false
                callback!!(mode)
            }

            else -> {
                val offset = p1 as Offset
                // Maps the horizontal touch position on the track to a slider value
                if (!(state.value as SliderState).size.isEmpty()) {
                    callback?.let {
                        val sliderState = state.value as SliderState
                        val trackWidth =
                            sliderState.size.width - sliderState.startPadding - sliderState.endPadding
                        val fraction =
                            (offset.x - sliderState.startPadding).coerceIn(0.0f, trackWidth) / trackWidth
                        val range = sliderState.range
                        // With width 300 and paddings of 20 and 20, a touch at x 150 gives 130 /
                        // 260 = 0.5. With stepCount 10 and range 1 to 10 that is round(5) + 1 - 1
                        // = 5. A touch at x 0 gives 0, which is clamped up to the minimum 1.
                        it(((fraction * range.stepCount).roundToInt() + range.min - 1).coerceIn(range.min, range.max))
                    }
                }
            }
        }
    }
}
