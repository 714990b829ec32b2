/*
 * Bundles many unrelated state changes into one function type. Kind picks the branch, and that
 * branch casts the argument to its own state type and returns a copy with message written into it.
 * A kind paired with the wrong argument type throws ClassCastException at the cast. Kind 5 returns
 * a transition instead of a state, and kind 7 ignores its argument.
 */
package app.hub3

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.configuration.ConfigurationState
import app.lights.model.DeviceGroupState
import app.groupselection.DeviceGroupSelectionState
import app.modelist.ModeListState
import app.optionlist.OptionListState
import app.ui.layout.TextValue
import ui.text.asStudioValue
import ikea.wakeup.state.WakeUpDetailUiState
import com.selravik.system2.screen.dashboard.common.device.groupselection.DeviceGroupSelectionModels.DeviceGrouping

// Updates a state with the given value; kind selects which state and field.
class HubStateUpdater(
    private val message: Int,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = arg as JalraViaUpdateHubState
                state.copy(
                    statusText = 2132019000.asStudioValue<TextValue>(),
                    progressText = 2132017339.asStudioValue<TextValue>(message),
                    animation = 2131951657
                )
            }
            1 -> {
                val state = arg as JalraViaUpdateHubState
                state.copy(
                    title = 2132017338.asStudioValue<TextValue>(),
                    body = 2132017337.asStudioValue<TextValue>(),
                    statusText = 2132018951.asStudioValue<TextValue>(),
                    progressText = 2132017339.asStudioValue<TextValue>(message),
                    animation = 2131951708
                )
            }
            // message is read as a percentage, so 50 becomes level 0.5.
            2 -> (arg as DeviceGroupState).copy(level = message.toFloat() / 100)
            3 -> (arg as WakeUpDetailUiState).copy(hour = message)
            4 -> (arg as WakeUpDetailUiState).copy(minute = message)
            5 -> {
                arg as AnimatedContentTransitionScope<*>
                // message is the duration in milliseconds for both the fade in and the fade out;
                // the scope is only cast, never used.
                fadeIn(tween(message)) togetherWith fadeOut(tween(message))
            }
            6 -> (arg as ConfigurationState).copy(clickedSpotPriceIndex = message)
            7 -> {
                // The cast only checks that the current value is an Int; the result is always
                // message.
                arg as Int
                message
            }
            // Builds a new state from the constructor rather than copy: message goes first,
            // showButtonLoading is kept and the third argument is true.
            8 -> (arg as OptionListState).let { OptionListState(message, it.showButtonLoading, true) }
            9 -> (arg as ModeListState).let { ModeListState(message, it.showButtonLoading, true) }
            else -> {
                val state = arg as DeviceGroupSelectionState
                // The tab index maps to a grouping; the "Selected" tab only exists when there is a selection.
                val grouping = if (state.selectedDevicesList != null) {
                    when (message) {
                        0 -> DeviceGrouping.Selected
                        1 -> DeviceGrouping.Rooms
                        2 -> DeviceGrouping.DeviceType
                        else -> null
                    }
                } else {
                    // Without a selection the indexes shift down by one, so 0 means Rooms here
                    // rather than Selected.
                    when (message) {
                        0 -> DeviceGrouping.Rooms
                        1 -> DeviceGrouping.DeviceType
                        else -> null
                    }
                }
                // An index outside the tabs keeps the current grouping; for example, message 2
                // with no selection maps to null, so selectedGrouping is unchanged.
                state.copy(selectedGrouping = grouping ?: state.selectedGrouping)
            }
        }
    }
}
