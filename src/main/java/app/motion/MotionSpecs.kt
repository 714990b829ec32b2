package app.motion

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

/** The app's motion specs. */
object MotionSpecs {
    /** The spring a pressed control shrinks by and springs back with (no bounce, medium stiffness). */
    val pressSpring: AnimationSpec<Float> =
        spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessMedium)
}
