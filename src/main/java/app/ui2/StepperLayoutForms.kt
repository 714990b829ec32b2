@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState as libraryCollectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height as libraryHeight
import androidx.compose.foundation.layout.size as librarySize
import androidx.compose.foundation.layout.width as libraryWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.foundation.border
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.tokens.AppTypography
import app.tokens.TextStyleSet
import app.ui.compose5.modifierMaterializerOf
import app.ui.components.ComponentSizes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.graphics.Shape
import measure.ComposeNodesKt

// The layout pieces the hand-lowered quantity stepper (StepperKt.kt) builds with, in the forms it
// calls them: sizes as plain dp floats, the library's internals under the names it gives them.

/** The gap between the stepper's buttons and its value. */
val Arrangement.rowSpacing: Arrangement.Horizontal get() = Arrangement.spacedBy(8.dp)

/** The stepper row's children centred vertically. */
val app.ui.Alignments.rowVerticalAlignment: Alignment.Vertical get() = rowAlignment

/** The modifier materializer of a layout node being built (app.ui.compose5's). */
internal fun ComposeNodesKt.materializerOf(modifier: Modifier): (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit =
    modifierMaterializerOf(modifier)

/** The theme's body text styles, which the stepper's value text takes its body style from. */
val AppTypography.styles: TextStyleSet get() = body

/** The weight of emphasised text (bold). */
val fonts.FontWeight.Companion.strong: fonts.FontWeight get() = W700

/** The colour this style draws its text in, black where it names none. */
fun TextStyle.resolveColor(): Color = color.takeOrElse { Color.Black }

/** A square of [size] dp (the lowered code's unboxed Dp). */
fun Modifier.size(size: Float): Modifier = librarySize(size.dp)

/** A width of [width] dp. */
fun Modifier.width(width: Float): Modifier = libraryWidth(width.dp)

/** A height of [height] dp. */
fun Modifier.height(height: Float): Modifier = libraryHeight(height.dp)

/** Whether this source (none: never) is focused, as a state. */
@Composable
fun InteractionSource?.collectIsFocusedAsState(): State<Boolean> {
    val source = this ?: remember { MutableInteractionSource() }
    return source.libraryCollectIsFocusedAsState()
}

/**
 * [TextStyle.copy] in the compiled form the stepper's value text builds it by: [style] with the
 * colour [color] (packed; 0 keeps the style's), [fontWeight], [fontFeatureSettings] and the text
 * alignment [textAlign] (TextAlign's value: 1 left ... 3 centre ...); the other values are the
 * style's own (the mask leaves them at their defaults).
 */
fun TextStyle.Companion.copy(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: fonts.FontWeight?, fontStyle: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, background: Long, textDecoration: Any?,
    textAlign: Int, lineHeight: Long, textIndent: Any?, lineHeightStyle: Any?, defaults: Int,
): TextStyle = style.copy(
    color = if (color == 0L) style.color else Color(color.toULong()),
    fontWeight = fontWeight?.let { androidx.compose.ui.text.font.FontWeight(it.weight) } ?: style.fontWeight,
    fontFeatureSettings = fontFeatureSettings ?: style.fontFeatureSettings,
    textAlign = TextAlign.values().firstOrNull { it.toString() == textAlignName(textAlign) } ?: style.textAlign,
)

private fun textAlignName(value: Int): String = when (value) {
    1 -> "Left"
    2 -> "Right"
    3 -> "Center"
    4 -> "Justify"
    5 -> "Start"
    6 -> "End"
    else -> "Unspecified"
}

/**
 * Lays out [content] (a composable lambda taking the width) with the width [text] takes in
 * [style], in dp: the stepper keeps its value field as wide as its largest value.
 */
object ReservedWidthLayout {
    fun reserveWidth(text: String, style: TextStyle, content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            val measurer = rememberTextMeasurer()
            val density = LocalDensity.current
            val width: Dp = with(density) { measurer.measure(text, style).size.width.toDp() }
            content.invoke(width.value, currentComposer, 0)
        }
}

// The quantity stepper's sizes (app/ui2/StepperKt.kt), in dp as plain floats as its lowered code reads them.

/** The button of a regular-size (Medium) stepper. */
val ComponentSizes.Companion.regularButtonSize: Float get() = 40f

/** The button of a compact (Small) stepper. */
val ComponentSizes.Companion.compactButtonSize: Float get() = 32f

/** The icon inside a stepper button. */
val ComponentSizes.Companion.iconSize: Float get() = 24f

/** What the value field adds to the width of its widest value. */
val ComponentSizes.Companion.fieldPadding: Float get() = 16f

/** The value field's least width. */
val ComponentSizes.Companion.minFieldWidth: Float get() = 40f

/** The stepper's and its buttons' shape: fully rounded. */
val ComponentSizes.Companion.shape: Shape get() = RoundedCornerShape(50)

/** No keyboard actions: the IME action does what the system does by default (the stepper's value field). */
val KeyboardActions.Companion.defaultActions: KeyboardActions get() = KeyboardActions.Default

/** [modifier] with a 1 dp border drawn with [brush] along [shape] (the stepper buttons' hover border). */
fun app.tokens.BorderWidths.border(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, shape: Shape): Modifier =
    modifier.border(thin, brush, shape)

/** A [app.graphics.ColorValue] of a theme [Color] (the stepper's disabled indicator colour). */
fun ColorValue(color: Color): app.graphics.ColorValue = app.graphics.ColorValue(color.value.toLong())

/** [TextStyle.Companion.copy] with the colour as the theme gives it (unspecified keeps the style's). */
fun TextStyle.Companion.copy(
    style: TextStyle, color: Color, fontSize: Long, fontWeight: fonts.FontWeight?, fontStyle: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, background: Long, textDecoration: Any?,
    textAlign: Int, lineHeight: Long, textIndent: Any?, lineHeightStyle: Any?, defaults: Int,
): TextStyle = copy(
    style, if (color == Color.Unspecified) 0L else color.value.toLong(), fontSize, fontWeight, fontStyle, fontFeatureSettings,
    letterSpacing, baselineShift, background, textDecoration, textAlign, lineHeight, textIndent, lineHeightStyle, defaults,
)
