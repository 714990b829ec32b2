package app.ui.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes and motion of the switch: a round knob that slides inside a track with round ends. The
 * knob sits [KnobUncheckedOffset] from the track's start when off and [KnobCheckedOffset] when on,
 * so it keeps the same 4 dp gap to the track's edge on every side.
 */
object SwitchTokens {
    val TrackWidth: Dp = 44.dp
    val TrackHeight: Dp = 24.dp
    val KnobSize: Dp = 16.dp

    /** The knob's start offset in the track when the switch is off. */
    val KnobUncheckedOffset: Dp = 4.dp

    /** The knob's start offset in the track when the switch is on. */
    val KnobCheckedOffset: Dp = TrackWidth - KnobSize - KnobUncheckedOffset

    /** The knob's shadow at rest and while pressed. */
    val KnobElevation: Dp = 1.dp
    val KnobPressedElevation: Dp = 6.dp

    /** The radius of the unbounded ripple drawn around the knob. */
    val RippleRadius: Dp = 20.dp

    /** The knob slides and the track changes colour in the same short time. */
    val KnobAnimationSpec: AnimationSpec<Float> = tween(durationMillis = 100)
    val TrackColorAnimationSpec: AnimationSpec<Color> = tween(durationMillis = 100)
}
