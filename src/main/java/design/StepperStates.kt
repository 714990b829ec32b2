package design

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Indication
import androidx.compose.foundation.border
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.graphics.ColorValue
import app.ui2.LocalAppColors

/** The press feedback of the quantity stepper's buttons (StepperKt.StepperButton). */
object HoverStates {
    /** An unbounded ripple in [color], [diameter] dp across; [scale] (the press animation) and the masks are the lowered call's. */
    fun indication(
        color: ColorValue, diameter: Float, scale: Animatable<Float, AnimationVector1D>, composer: Composer, changed: Int, defaults: Int,
    ): Indication = ripple(bounded = false, radius = (diameter / 2f).dp, color = color.color)
}

/** The focus and hover rings of the quantity stepper's buttons (StepperKt.StepperButton). */
object FocusModifiers {
    /** [modifier] with a 2 dp ring in the theme's focus colour along [shape] while [focused] and [enabled]; the flags and mask are the lowered call's. */
    fun focusOutline(
        modifier: Modifier, focused: State<Boolean>, enabled: Boolean, shape: Shape, inset: Boolean, clip: Boolean, defaults: Int,
    ): Modifier = modifier.composed {
        if (enabled && focused.value) Modifier.border(2.dp, LocalAppColors.current.borderFocused, shape) else Modifier
    }

    /** [modifier] with a 1 dp ring in the text colour while [hovered] and [enabled]. */
    fun hoverOutline(modifier: Modifier, hovered: Boolean, enabled: Boolean): Modifier = modifier.composed {
        if (enabled && hovered) Modifier.border(1.dp, LocalAppColors.current.textPrimary, androidx.compose.foundation.shape.CircleShape) else Modifier
    }
}
