package app.ui2

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.tokens.Dimens

/*
 * The shape of a sheet rising from the screen's bottom edge (rounded top corners, square bottom
 * corners), as the scrim sheets draw it (DialogComposables.ModalScrim, ScanResultComposables'
 * showDismissibleSheet), and the scrim's ripple-free tap.
 */

/** The corner radius of a bottom sheet's top corners ([Dimens.sheetCornerRadius]). */
@Composable
@ReadOnlyComposable
fun sheetCornerSize(): Dp = Dimens.sheetCornerRadius

/** A bottom sheet's shape: [cornerSize] at the top corners, square at the bottom. */
fun sheetShape(cornerSize: Dp): Shape = RoundedCornerShape(topStart = cornerSize, topEnd = cornerSize)

/** The theme's shapes in effect where this is read. */
@Composable
@ReadOnlyComposable
fun currentShapes(): Shapes = MaterialTheme.shapes

/** A bottom sheet's shape from the theme: its extra-large shape's top corners, square at the bottom. */
fun sheetShape(shapes: Shapes): Shape {
    val large: CornerBasedShape = shapes.extraLarge
    return large.copy(bottomStart = CornerSize(0), bottomEnd = CornerSize(0))
}

/** A tap on this element calls [onClick], with no ripple ([noRippleClickable]). */
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier = noRippleClickable(onClick)
