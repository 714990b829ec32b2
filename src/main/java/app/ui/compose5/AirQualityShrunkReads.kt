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

/** A pair's first and second values under their shrunk field names (`rangeLabels.A`, `rangeLabels.X`). */
val <F, S> Pair<F, S>.A: F get() = first
val <F, S> Pair<F, S>.X: S get() = second

/**
 * The alignment the value bubble above the level bar takes (`Alignment.Companion.X`): top centre. The shrunk name
 * sits just before Y, which the files read as TopEnd (app.lanrovik.ShortcutScreenParts), as TopCenter sits just
 * before TopEnd among Alignment's constants.
 */
val Alignment.Companion.X: Alignment get() = TopCenter
