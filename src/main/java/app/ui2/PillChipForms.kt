package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize as libraryDefaultMinSize
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.ButtonColors
import app.ui.components.ComponentSizes
import app.ui.compose5.hoverHighlight as libraryHoverHighlight

// The scene chips' pieces (ComposeHelpers.LabeledChipLayout) in the forms it calls them: the chip
// style's sizes are plain dp floats (ComponentSizes), its colours a ButtonColors.

/** The chip's fill in each state ([ButtonColors.background]) under the name the chip reads it by. */
@androidx.compose.runtime.Composable
fun ButtonColors.backgroundColor(enabled: Boolean, pressed: Boolean, hovered: Boolean, focused: Boolean): State<Color> =
    background(enabled, pressed, hovered, focused)

/** The padding around a component's content ([ComponentSizes.padding]). */
val ComponentSizes.contentPadding: PaddingValues get() = padding

/** At least [minWidth] by [minHeight] dp (the chip's least height, a plain dp float). */
fun Modifier.defaultMinSize(minWidth: Float = Float.NaN, minHeight: Float = Float.NaN): Modifier =
    libraryDefaultMinSize(minWidth = Dp(minWidth), minHeight = Dp(minHeight))

/** [ComposeHelpers.pillAnimatedBackground] with the corner radius and border width as plain dp floats. */
fun DrawScope.pillAnimatedBackground(fillColor: Color, cornerRadius: Float, hasBorder: Boolean, borderColor: Color, borderWidth: Float) =
    with(ComposeHelpers) { pillAnimatedBackground(fillColor, cornerRadius.dp, hasBorder, borderColor, borderWidth.dp) }

/** The hover layer ([app.ui.compose5.hoverHighlight]) with its corner radius as a plain dp float. */
fun Modifier.hoverHighlight(hovered: State<Boolean>, enabled: Boolean, cornerRadius: Float): Modifier =
    libraryHoverHighlight(hovered, enabled, cornerRadius.dp)
