package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import app.graphics.ColorValue
import app.ui2.AppColors
import app.ui2.LocalAppColors

/**
 * The colours of a quantity stepper's buttons (ButtonDefaults2.colors(ButtonVariant.stepper),
 * StepperKt.StepperButton) in each state, from the theme's [palette]: a subtle surface that darkens
 * while pressed or hovered and shows the focus colour while focused, text-coloured icons (greyed
 * out when disabled) and a border only while hovered.
 */
class StepperButtonColors(private val palette: AppColors, private val variant: ButtonVariant) {
    /** The ripple of a tap (packed). */
    val rippleColor: Long get() = palette.textPrimary.value.toLong()

    /** The button's fill. */
    fun backgroundColor(enabled: Boolean, pressed: Boolean, focused: Boolean, hovered: Boolean, composer: Composer): Color = when {
        !enabled -> palette.surface
        pressed -> palette.surfaceStrong
        hovered -> palette.surfaceVariant
        focused -> palette.accentContainer
        variant == ButtonVariant.Primary -> palette.surfaceVariant
        else -> palette.surface
    }

    /** The icon's colour, as a state of a packed colour. */
    fun contentColor(enabled: Boolean, pressed: Boolean, selected: Boolean, composer: Composer, changed: Int): State<ColorValue> {
        val color = when {
            !enabled -> palette.disabled
            selected -> palette.accent
            else -> palette.textPrimary
        }
        return mutableStateOf(ColorValue(color.value.toLong()))
    }

    /** The border's brush: the text colour while hovered (and enabled), else none. */
    fun borderBrush(enabled: Boolean, pressed: Boolean, hovered: Boolean, composer: Composer): State<Brush> =
        mutableStateOf(SolidColor(if (enabled && hovered && !pressed) palette.textPrimary else Color.Transparent))

    companion object {
        /** The colours for [variant] in the theme of [composer]. */
        @JvmStatic
        fun of(variant: ButtonVariant, composer: Composer): StepperButtonColors =
            StepperButtonColors(composer.consume(LocalAppColors), variant)
    }
}
