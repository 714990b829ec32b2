package app.sunset.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui2.SunPositionPickerCalls
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPosition
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPositionOffset

// The names SunContentLambda's content column calls, in the forms it calls them.

/** The next on and off times' labels, each the text the content column hands its cross-fade. */
object SunsetSunriseTimeLabels {
    val onTimeLabel: @Composable (String) -> Unit = { text -> TimeLabel(text) }

    val offTimeLabel: @Composable (String) -> Unit = { text -> TimeLabel(text) }
}

@Composable
private fun TimeLabel(text: String) = androidx.compose.material3.Text(text = text)

/**
 * The picker for one sun position with the offset lambda the content column remembers (kind 0: the on position,
 * kind 1: the off position), which takes the chosen offset.
 */
@Composable
fun SunPositionPickerCalls.SunPositionPicker(
    sunPosition: SunPosition,
    sunPositionOffset: SunPositionOffset,
    modifier: Modifier?,
    onSunPositionOffsetSelected: OffsetLambda,
) {
    val onSelected: (SunPositionOffset) -> Unit = { offset -> onSunPositionOffsetSelected(offset) }
    this.SunPositionPicker(sunPosition, sunPositionOffset, modifier, onSelected)
}

/** A cross-fade whose content is one of SunContentLambda's position pickers (the compiled composable body). */
@Composable
fun <T> Crossfade(targetState: T, animationSpec: FiniteAnimationSpec<Float>, content: SunContentLambda) {
    val draw: @Composable (T) -> Unit = { value -> content(value as Any, currentComposer, 0) }
    androidx.compose.animation.Crossfade(targetState = targetState, animationSpec = animationSpec, label = "Crossfade", content = draw)
}

/**
 * The content column's button (kind 0): swaps the on and off sun positions (OffsetLambda's swap over the view
 * model's state, with both offsets back to immediately).
 */
class ViewModelActionLambda(private val viewModel: SunsetSunriseViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.updateState { OffsetLambda(viewModel, 2)(this) as SunsetSunriseState }
            else -> throw IllegalArgumentException("ViewModelActionLambda kind $kind has no action")
        }
    }
}
