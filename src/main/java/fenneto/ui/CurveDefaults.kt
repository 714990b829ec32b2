package fenneto.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.datetime.LocalTime

/**
 * The light-schedule curve's defaults (CurveEditor): the canvas height, and the two ends of the
 * day that a schedule's curve is padded to when its slots leave one out.
 */
object CurveDefaults {
    val height: Dp = 200.dp
    val dayStart: LocalTime = LocalTime(0, 0)
    val dayEnd: LocalTime = LocalTime(23, 59)
}
