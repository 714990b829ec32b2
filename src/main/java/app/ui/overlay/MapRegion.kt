package app.ui.overlay

import androidx.annotation.ColorRes
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path

/**
 * One zone of the energy map: its name ("SE1", "Sweden" ...), the colour resource it is filled
 * with, and its outline built from [rings]. Each ring is a polygon in map coordinates; the path
 * closes every ring, so a ring need not repeat its first point.
 */
class MapRegion(
    @JvmField val name: String,
    @ColorRes @JvmField val colorRes: Int,
    rings: List<List<Offset>>,
) {
    /** The name under which selections and colour maps hold this region. */
    val id: String get() = name

    /** Same as [id]; the drawer's name for it. */
    val key: String get() = name

    @JvmField
    val path: Path = Path().apply {
        for (ring in rings) {
            if (ring.isEmpty()) continue
            moveTo(ring.first().x, ring.first().y)
            for (point in ring.drop(1)) lineTo(point.x, point.y)
            close()
        }
    }
}
