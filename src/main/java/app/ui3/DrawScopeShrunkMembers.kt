package app.ui3

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// The drawing scope's density member under the shrunk name the chart's hand-lowered drawing code calls it by.

/** [dp] (a length in dp) in pixels of this scope's density (Density.toPx). */
fun DrawScope.a0(dp: Float): Float = dp.dp.toPx()
