package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A shape with corners rounded by [radius] dp (999: a pill, whatever the height). */
fun roundedShape(radius: Int): Shape = RoundedCornerShape(radius.dp)
