package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.ui2.ButtonType

// ButtonStyle, ComponentSizes and the button styles in the source form app.ui2's IconTextButton (ChipButtons.kt)
// builds and names them by.

/** The loading animation a busy button shows: one of the two [ButtonVariant]s (ButtonDefaults2.resolveVariant picks it). */
typealias LoadingAnimationType = ButtonVariant

/**
 * The style whose buttons show the chip icon when they are given none: the chip look, the subtle fill with
 * text-coloured content ([TertiaryStyle], whose colours and variant ButtonDefaults2 resolves).
 */
val ItemStyleWithIcon: ButtonType = TertiaryStyle

/** A button's sizes: its [height] (dp), the [contentPadding] around its label and the label's [fontSize]. */
fun ComponentSizes(height: Float, contentPadding: PaddingValues, fontSize: TextUnit): ComponentSizes =
    ComponentSizes(height = height, padding = contentPadding, fontSize = fontSize)

/**
 * A button's style: its [colors], [sizes], the [loading] animation it shows while busy, the [horizontalPadding]
 * on the label's far side and the [iconSpacing] at the icon's outer edge (both dp; ButtonStyle's buttonSpacing
 * and iconSpacing).
 */
fun ButtonStyle(colors: ButtonColors, sizes: ComponentSizes, loading: LoadingAnimationType, horizontalPadding: Float, iconSpacing: Float): ButtonStyle =
    ButtonStyle(colors, ButtonSizes(sizes.height.dp, sizes.padding, sizes.fontSize), loading, horizontalPadding, iconSpacing)
