package app.ui.compose5

import androidx.compose.ui.geometry.Size

/** Sizes of the energy zone map, in the map's own coordinates. */
object ZoneGeometry {

    /** The map's bounding size, width by height. */
    @JvmStatic
    fun size(width: Float, height: Float): Size = Size(width, height)
}
