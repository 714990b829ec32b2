package Ze

import androidx.compose.ui.geometry.Offset

/**
 * A position handler, by [kind]. Its call sites (the chart's tap and drag detectors in app/ui3) create kind 13: the
 * handler for the gestures the chart does not react to, which takes the position and leaves everything as it is.
 */
class r_2(private val kind: Int) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        when (kind) {
            13 -> Unit
            else -> throw IllegalArgumentException("No position handler of kind $kind")
        }
    }
}
