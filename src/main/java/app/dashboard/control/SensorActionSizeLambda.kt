/*
 * Returns a fixed TextStyle from a composable style lambda. Each of the three kinds opens and at
 * once closes an empty replaceable group under its own key, then returns the sizing given at
 * construction. The incoming TextStyle is cast but ignored, so the result never depends on it.
 */
package app.dashboard.control

import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer

/**
 * Any kind other than 0 and 1 takes the last branch, which differs only in its group key.
 */
class SensorActionSizeLambda(
    private val sizing: TextStyle,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as TextStyle
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val impl = composer as Composer
                impl.startReplaceableGroup(-70724668)
                impl.endReplaceableGroup()
                return sizing
            }
            1 -> {
                p1 as TextStyle
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val impl = composer as Composer
                impl.startReplaceableGroup(2091341285)
                impl.endReplaceableGroup()
                return sizing
            }
            else -> {
                p1 as TextStyle
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val impl = composer as Composer
                impl.startReplaceableGroup(277414207)
                impl.endReplaceableGroup()
                return sizing
            }
        }
    }
}
