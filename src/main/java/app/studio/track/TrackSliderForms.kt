package app.studio.track

import android.graphics.Typeface
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selravik.system2.studio.components.VerticalTrackState
import kotlinx.coroutines.CoroutineScope

// The vertical slider's pieces (app.ui2's VerticalSlider) under the names it calls them by.

/**
 * Follows the finger on a track [height] dp tall: the value under it, reported (clamped to the scale's minimum)
 * after a second through [onValueChange] ([launchTrackState]); an off track takes no input.
 */
suspend fun PointerInputScope.handleTrackDrag(
    trackState: VerticalTrackState,
    scope: CoroutineScope,
    sliderState: TrackAnimationState,
    height: Float,
    onValueChange: (Float) -> Unit,
    style: ScaleProps,
) = launchTrackState(trackState, scope, sliderState, height.dp, onValueChange, style)

/**
 * Draws the track [height] dp tall, its ticks [trackWidth] long, lit up to the value in [progressColor] and
 * [trackColor] beyond it, with the value label while pressed ([TrackDrawer]); [description] gets the label's text.
 */
fun DrawScope.drawVerticalTrack(
    height: Float,
    style: ScaleProps,
    sliderState: TrackAnimationState,
    trackState: VerticalTrackState,
    trackColor: Color,
    progressColor: Color,
    trackWidth: Dp,
    typeface: Typeface,
    description: MutableState<String>,
) {
    val width = object : State<Dp> {
        override val value: Dp get() = trackWidth
    }
    TrackDrawer(height.dp, style, sliderState, trackState, trackColor, progressColor, width, typeface, description).invoke(this)
}
