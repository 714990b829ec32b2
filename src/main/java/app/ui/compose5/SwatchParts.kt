package app.ui.compose5

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.injection.SceneCreatedAction
import app.units.DimensionConverter

/** [DimensionConverter.pack] under the name the light colour section reads its default offset by: x high, y low. */
fun DimensionConverter.offset(x: Int, y: Int): Long = pack(x, y)

/** Borders in the compiled call form the swatch buttons use. */
object BorderModifiers {
    /** [modifier] with a border [width] dp wide in [color] along [shape]. */
    fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)
}

/**
 * The more-colours pill with its compiled click action (LastUsedSwatchRow's remembered SceneCreatedAction, kind 2:
 * open the device's colour picker); the Java action's raw Function0 is not a () -> Unit to Kotlin.
 */
@Composable
fun MoreColorsButton(onMoreColorsClicked: SceneCreatedAction) = MoreColorsButton { onMoreColorsClicked.invoke() }
