package app.ui2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/*
 * Shrunk members the cycling text (TextAnimUtils.kt) reads.
 */

/** The Long this colour is stored as (Color's one field, `a` in the compiled form). */
val Color.a: Long get() = value.toLong()

/** [value] dp in pixels at this density (intDpToPx). */
fun Density.K(value: Int): Float = value.dp.toPx()
