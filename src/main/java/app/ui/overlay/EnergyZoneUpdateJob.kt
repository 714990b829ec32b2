package app.ui.overlay

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Each press goes to PathHitTester with the same regions, draw block, scale and selection state
 * that the drawer uses.
 */
internal suspend fun PointerInputScope.energyZoneUpdateJob(
    segments: List<MapRegion>,
    drawBlock: (DrawScope) -> Unit,
    scale: MutableFloatState,
    selectedKeyState: MutableState<String?>,
) = detectTapGestures(
    onPress = PathHitTester(
        segments = segments,
        drawBlock = drawBlock,
        scale = scale,
        selectedKeyState = selectedKeyState
    )
)
