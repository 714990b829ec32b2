package app.ui.overlay

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Each press goes to PathHitTester with the same regions, scale and selection state that the
 * drawer uses; the name of the region hit goes to [onFound].
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun PointerInputScope.energyZoneUpdateJob(
    segments: List<MapRegion>,
    onFound: (String) -> Unit,
    scale: MutableFloatState,
    selectedKeyState: MutableState<String?>,
) = detectTapGestures(
    onPress = PathHitTester(segments, onFound, scale, selectedKeyState, null) as suspend PressGestureScope.(Offset) -> Unit
)
