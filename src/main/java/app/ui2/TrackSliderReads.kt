package app.ui2

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.studio.track.ScaleProps
import app.studio.track.TrackAnimationState
import app.studio.track.animateAlpha

// The vertical slider's reads (VerticalSlider in ControlsKt.kt) of its scale and track state.

/** The track's width while a finger drags it ([ScaleProps.widthSelected], dp). */
val ScaleProps.activeWidth: Dp get() = widthSelected.dp

/** The track's width while the device is on ([ScaleProps.widthOn], dp). */
val ScaleProps.onWidth: Dp get() = widthOn.dp

/** The track's width while the device is off ([ScaleProps.widthOff], dp). */
val ScaleProps.offWidth: Dp get() = widthOff.dp

/** Whether a finger is on the track (its width then grows to [activeWidth]). */
val TrackAnimationState.isActive: State<Boolean> get() = isDragging

/** The flag whose changes fade the value label in or out: whether the track is pressed. */
val TrackAnimationState.snapRequested: State<Boolean> get() = isPressed

/** Fades the value label in while pressed, out once released ([animateAlpha]). */
suspend fun TrackAnimationState.snapToTarget() = animateAlpha(this)
