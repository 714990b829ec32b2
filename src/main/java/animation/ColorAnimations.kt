@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package animation

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.graphics.ColorValue

/** Colour animations as the hand-lowered composables call them, colours packed in Longs. */
object ColorAnimations {
    /**
     * The colour animated towards [target] (packed) along [spec] (a spring where the mask's bit 1
     * leaves it out), as a state of [ColorValue]s (animateColorAsState).
     */
    fun animateColorAsState(
        target: Long, spec: AnimationSpec<Color>?, label: String, composer: Composer, changed: Int, defaults: Int,
    ): State<ColorValue> = invokeComposableForResult(composer) {
        val animated = animateColorAsState(
            targetValue = Color(target.toULong()),
            animationSpec = if (defaults and 2 != 0 || spec == null) spring() else spec,
            label = label,
        )
        remember(animated) { derivedStateOf { ColorValue(animated.value.value.toLong()) } }
    }

    /** The same towards a [Color] (the stepper's indicator colour as the theme gives it). */
    fun animateColorAsState(
        target: Color, spec: AnimationSpec<Color>?, label: String, composer: Composer, changed: Int, defaults: Int,
    ): State<ColorValue> = animateColorAsState(target.value.toLong(), spec, label, composer, changed, defaults)
}
