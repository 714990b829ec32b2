package f1

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Compose's Stroke (drawscope) under the shrunk name the lowered drawing code builds it by (`f1.h_2(width, miter,
 * cap, join, pathEffect, defaults)`: app.settings.ui.SettingsScreenContent's chart marker ring, focus/ borders).
 * [cap] and [join] are the packed StrokeCap / StrokeJoin values (0 butt/miter, 1 round, 2 square/bevel); [defaults]
 * marks the arguments left out (bit 0 width, 1 miter, 2 cap, 3 join, 4 path effect), which take Stroke's own defaults.
 */
fun h_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, defaults: Int): Stroke = Stroke(
    width = if (defaults and 1 != 0) Stroke.HairlineWidth else width,
    miter = if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
    cap = if (defaults and 4 != 0) Stroke.DefaultCap else when (cap) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    },
    join = if (defaults and 8 != 0) Stroke.DefaultJoin else when (join) {
        1 -> StrokeJoin.Round
        2 -> StrokeJoin.Bevel
        else -> StrokeJoin.Miter
    },
    pathEffect = if (defaults and 16 != 0) null else pathEffect,
)
