package app.ui.focus

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.ui.compose5.FocusBorderModifiers
import app.ui2.LocalAppColors
import focus.BorderType

/** Alpha of the hover overlay: the text colour, faint enough that the content stays readable. */
private const val HOVER_ALPHA = 0.08f

/** Makes the element and its children one group in keyboard focus traversal. */
fun Modifier.trackFocus(): Modifier = focusGroup()

/** A faint overlay in the text colour while the pointer is over an enabled element. */
fun Modifier.hoverEffect(hovered: Boolean, enabled: Boolean): Modifier =
    if (hovered && enabled) composed { background(LocalAppColors.current.textPrimary.copy(alpha = HOVER_ALPHA)) } else this

/**
 * The default focus ring in [shape] while [focused] and [enabled] ([FocusBorderModifiers.focusBorder]):
 * [clipOverride] draws the shape indicator instead of the border, [circleAdjust] adapts it to a round element.
 */
fun Modifier.focusBorder(
    focused: State<Boolean>,
    enabled: Boolean,
    shape: RoundedCornerShape,
    clipOverride: Boolean,
    circleAdjust: Boolean,
): Modifier = FocusBorderModifiers.focusBorder(
    context = this,
    focused = focused,
    enabled = enabled,
    shape = shape,
    borderType = BorderType.Default,
    clipOverride = clipOverride,
    circleAdjust = circleAdjust,
    paddingValues = PaddingValues(),
)
