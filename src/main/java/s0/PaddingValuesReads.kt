package s0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

// PaddingValues under the shrunk names the hand-lowered layouts read it by (app.ui.SubcomposeMeasurer's insets; the
// lazy list's measure copy reads the same members: c/b the left/right padding of a vertical list, d/a top/bottom).

/** Padding around content (a screen's bar insets). */
typealias M_2 = PaddingValues

/** PaddingValues.calculateBottomPadding(). */
fun PaddingValues.a(): Dp = calculateBottomPadding()

/** PaddingValues.calculateRightPadding(layoutDirection). */
fun PaddingValues.b(layoutDirection: LayoutDirection): Dp = calculateRightPadding(layoutDirection)

/** PaddingValues.calculateLeftPadding(layoutDirection). */
fun PaddingValues.c(layoutDirection: LayoutDirection): Dp = calculateLeftPadding(layoutDirection)

/** PaddingValues.calculateTopPadding(). */
fun PaddingValues.d(): Dp = calculateTopPadding()
