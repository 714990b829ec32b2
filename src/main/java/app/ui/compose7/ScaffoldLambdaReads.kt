package app.ui.compose7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// What the hand-lowered scaffold (ScaffoldLambda) reads on Compose layout's classes under the forms it calls.

/** [px] pixels in dp at this density. */
fun Density.toDp(px: Int): Dp = px.toDp()

/** The scaffold column's arrangement: its pieces stacked from the top. */
val Arrangement.columnArrangement: Arrangement.Vertical get() = Arrangement.Top
