package app.ui.motion

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * An animated offset read at placement, in the compiled form the light detail body (app.ui.overlay.StudioComposable)
 * hands to `Modifier.offset { }`: kind 6 the level view, kind 7 the status text; both slide by the animated value
 * [offset] holds.
 */
class OffsetProvider(private val offset: State<IntOffset>, private val kind: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = when (kind) {
        6, 7 -> offset.value
        else -> throw IllegalArgumentException("No offset provider of kind $kind")
    }
}
