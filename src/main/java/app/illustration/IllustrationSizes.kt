package app.illustration

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes of a screen's illustration: the tallest it is drawn (the energy zone picker's map image). */
object IllustrationSizes {
    val imageHeight: Dp = 240.dp
}
