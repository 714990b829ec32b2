package app.ui.compose5

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.ui2.LocalAppColors
import focus.BorderType

/**
 * The default focus ring in [shape] while [focused] and [enabled] ([FocusBorderModifiers.focusBorder]
 * for rounded shapes, with [clipOverride] and [circleAdjust]); other shapes get a plain ring.
 */
fun Modifier.focusIndicator(focused: State<Boolean>, enabled: Boolean, shape: Shape, clipOverride: Boolean, circleAdjust: Boolean): Modifier =
    if (shape is RoundedCornerShape) {
        FocusBorderModifiers.focusBorder(this, focused, enabled, shape, BorderType.Default, clipOverride, circleAdjust, PaddingValues())
    } else {
        composed { if (focused.value && enabled) border(2.dp, LocalAppColors.current.focusOutline, shape) else Modifier }
    }
