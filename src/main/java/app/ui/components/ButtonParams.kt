package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import app.ui2.AppTheme
import focus.BorderType

/**
 * What app.ui2's ActionButton draws a button with: its loading look ([variant]), its box ([dimensions], read as
 * [sizes]) and its colours in each state ([styleColors], read as [colors]).
 */
class ButtonParams(
    val variant: ButtonVariant,
    private val dimensions: ComponentSizes,
    private val styleColors: ButtonColors,
) {
    /** The box: width and height in dp, and the padding inside it. */
    val sizes: ButtonBoxSizes get() = ButtonBoxSizes(Dp(dimensions.width), Dp(dimensions.height), dimensions.padding)

    /** The colours for each state. */
    val colors: ButtonStateColors get() = ButtonStateColors(styleColors)
}

/** A button's box: its [width], [height] and the [contentPadding] of the row inside it. */
class ButtonBoxSizes(val width: Dp, val height: Dp, val contentPadding: PaddingValues)

/** A button's colours ([ButtonColors]) as its states read them. */
class ButtonStateColors(private val colors: ButtonColors) {

    /** The container colour: disabled, else pressed, else hovered, else focused, else resting. */
    @Composable
    fun containerColor(enabled: Boolean, pressed: Boolean, focused: Boolean, hovered: Boolean): State<Color> =
        colors.background(enabled, pressed, hovered, focused)

    /** The label and icon colour: disabled, else pressed, else resting. */
    @Composable
    fun contentColor(enabled: Boolean, pressed: Boolean): State<Color> = colors.contentColor(enabled, pressed)

    /** The border (a solid brush of the state's border colour; hovering takes the hovered border). */
    @Composable
    fun borderBrush(enabled: Boolean, pressed: Boolean, hovered: Boolean): State<Brush> {
        val color = colors.borderColor(enabled, pressed, hovered).value
        return rememberUpdatedState(SolidColor(color))
    }

    /** The press veil's colour: the resting content colour. */
    val rippleColor: Color get() = Color(colors.contentColor.toULong())

    /** The focus ring's colour, by the focus border type: the theme's text or surface colour, or fixed black or white. */
    val focusColor: Color
        @Composable get() = when (colors.focusBorderType) {
            BorderType.Default -> AppTheme.colors.textPrimary
            BorderType.Inverse -> AppTheme.colors.surface
            BorderType.Static -> Color.Black
            BorderType.StaticInverse -> Color.White
        }
}
