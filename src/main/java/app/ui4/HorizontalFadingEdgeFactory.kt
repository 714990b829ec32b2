package app.ui4

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The factory of a horizontally scrolling row's fading edges (SunPositionPicker's horizontalFadingEdge,
 * `composed(factory = ...)`): [EdgeFadeModifier] over [scrollState], [length] wide, at the left
 * and/or right edge, in [color] (the theme's fade colours when null).
 */
@Suppress("FunctionName")
fun HorizontalFadingEdgeFactory(
    color: Color?,
    length: Dp,
    scrollState: ScrollState,
    leftEdge: Boolean,
    rightEdge: Boolean,
): @Composable Modifier.() -> Modifier = { EdgeFadeModifier(color, length, scrollState, leftEdge, rightEdge).invoke(this) }
