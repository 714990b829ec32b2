package app.ui.compose5

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import focus.BorderType

/** Scale of an element while it is pressed. */
private const val PRESSED_SCALE = 0.96f

/** Shrinks the element slightly, with a short animation, while it is [pressed] and [enabled]. */
fun Modifier.pressedEffect(pressed: Boolean, enabled: Boolean): Modifier = composed {
    val scale by animateFloatAsState(if (pressed && enabled) PRESSED_SCALE else 1f, label = "Pressed scale")
    graphicsLayer {
        scaleX = scale
        scaleY = scale
    }
}

/** [focusBorder] with the corner radius given in whole dp. */
fun Modifier.focusBorder(
    focused: androidx.compose.runtime.State<Boolean>,
    enabled: Boolean,
    cornerRadius: Int,
    borderType: BorderType,
): Modifier = focusBorder(focused, enabled, cornerRadius.dp, borderType)
