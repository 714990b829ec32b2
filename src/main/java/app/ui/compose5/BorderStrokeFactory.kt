package app.ui.compose5

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Builds the border a component draws in one of its states: [thickness] dp wide in the packed [color]. */
object BorderStrokeFactory {
    @JvmStatic
    fun create(color: Long, thickness: Float): BorderStroke = BorderStroke(thickness.dp, Color(color.toULong()))
}
