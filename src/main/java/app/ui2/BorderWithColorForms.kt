package app.ui2

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** [modifier] with a [width] dp border in [color] along [shape], in the form ComposeScreens' pills call it (the modifier first, the width a plain float). */
fun borderWithColor(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

/** The same with the colour packed in a Long (the light palette's tokens). */
fun borderWithColor(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    borderWithColor(modifier, width, Color(color.toULong()), shape)

/** A palette's outline colour (packed): the subtle component border (ComposeScreens' count chip in dark theme). */
val app.tokens.SkapaColors.outline: Long get() = interactiveSubtleBorderDefault
