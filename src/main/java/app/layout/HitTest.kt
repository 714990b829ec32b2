package app.layout

import extensions.VersionExtender

/** Where a touch falls within an area, as the home size picker reads it. */
object HitTest {

    /**
     * The home size a touch at [point] (packed Offset) selects in an area of [size] (packed Size): the larger of the
     * touch's relative x and y mapped onto the picker's range, as the drag itself does (ScaledValueMapper).
     */
    @JvmStatic
    fun indexAt(point: Long, size: Long): Int = VersionExtender.computeTargetSize(point, size)
}
