package app.ui2

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Shape

/** The material colour scheme of the app's theme, as [AppTheme.colorScheme] gives it. */
@Composable
@ReadOnlyComposable
fun appColorScheme(): ColorScheme = MaterialTheme.colorScheme

/**
 * [shape] with its top corners kept and its bottom corners square, for the top part of a card or
 * a sheet. A shape without corners comes back as it is.
 */
fun topCornersShape(shape: Shape): Shape =
    if (shape is CornerBasedShape) shape.copy(bottomStart = CornerSize(0), bottomEnd = CornerSize(0)) else shape

/** [topCornersShape] under the name some screens call it by. */
fun topCornersOf(shape: Shape): Shape = topCornersShape(shape)
