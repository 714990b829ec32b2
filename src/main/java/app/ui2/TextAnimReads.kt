package app.ui2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/*
 * Shrunk members the cycling text (TextAnimUtils.kt) reads.
 */

/** [value] dp in pixels at this density (intDpToPx). */
fun Density.K(value: Int): Float = value.dp.toPx()
