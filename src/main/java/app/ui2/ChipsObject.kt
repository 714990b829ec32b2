package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.consumption.ConsumptionCategoryModel
import app.ui.components.SizeVariant
import components.ChipSize

/** The chips under the object name the update sheet draws them by (UpdateComponents.showUpdateOptions). */
object Chips {
    /** A [Chip] showing [text] at [size] (small and medium chips as the chip sizes, large as medium); a tap calls [onClick]. */
    @Composable
    fun TextChip(text: String, modifier: Modifier = Modifier, size: SizeVariant = SizeVariant.Medium, onClick: () -> Unit) =
        Chip(text = text, modifier = modifier, size = if (size == SizeVariant.Small) ChipSize.Small else ChipSize.Medium, onClick = onClick)
}

/** The theme-dependent colour ([ui.text.ColorValue.color]) for the theme in use (a consumption category's bar). */
@Composable
fun ui.text.ColorValue.toColor(): Color = color()

/** The alpha of a consumption category's faded track ([ConsumptionCategoryModel.colorFade]). */
val ConsumptionCategoryModel.trackAlpha: Float get() = colorFade
