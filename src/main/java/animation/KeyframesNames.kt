package animation

import androidx.compose.animation.core.KeyframesSpec as CoreKeyframesSpec

// The keyframes names imported from this package (app.ui2.ColorSpaceUtils), as the animation core's classes.

/** A keyframes animation spec (the animation core's KeyframesSpec). */
typealias KeyframesSpec<T> = CoreKeyframesSpec<T>

/** The builder a float keyframes spec is configured in (KeyframesSpec.KeyframesSpecConfig). */
typealias KeyframesConfig = CoreKeyframesSpec.KeyframesSpecConfig<Float>
