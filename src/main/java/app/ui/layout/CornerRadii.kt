package app.ui.layout

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** A card's outline rounded by its own radius at each corner, clockwise from the top start. */
fun CornerRadii(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp): Shape =
    RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
