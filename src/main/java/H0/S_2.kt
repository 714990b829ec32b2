package H0

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

/**
 * A press handler, by [kind], as a tap detector's onPress. Its call site (app/ui3 StateObserver) creates kind 2:
 * hands the pressed position to [block]. [completion] is the compiled lambda's continuation slot (null).
 */
class S_2(private val block: (Offset) -> Unit, completion: Any?, private val kind: Int) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, position: Offset) {
        when (kind) {
            2 -> block(position)
            else -> throw IllegalArgumentException("No press handler of kind $kind")
        }
    }
}
