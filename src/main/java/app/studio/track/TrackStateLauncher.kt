/*
 * Opens an await-pointer-event scope on the pointer input and runs the track collector inside it,
 * passing every argument through unchanged. It stays suspended for as long as the collector keeps
 * reading events.
 */
package app.studio.track

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp
import com.selravik.system2.studio.components.VerticalTrackState
import kotlinx.coroutines.CoroutineScope

suspend fun PointerInputScope.launchTrackState(
    trackState: VerticalTrackState,
    scope: CoroutineScope,
    sliderState: TrackAnimationState,
    height: Dp,
    onValueChange: (Float) -> Unit,
    style: ScaleProps,
) {
    awaitPointerEventScope {
        collectTrackState(trackState, scope, sliderState, height, onValueChange, style)
    }
}
