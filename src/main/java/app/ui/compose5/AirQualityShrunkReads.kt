package app.ui.compose5

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Compose members under the shrunk names the lowered air quality level bar (AirQualityComposables.MetricDetails)
// reads them by, forwarding to the real ones.

/** The colour's packed value (Color's value field). */
val Color.a: Long get() = value.toLong()

/** The packed colour [color] with [alpha] (Color.copy(alpha = ...)). */
fun Color.Companion.b(color: Long, alpha: Float): Color = Color(color.toULong()).copy(alpha = alpha)

/** [modifier] aligned by [alignment] in this box (BoxScope.align). */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
