package animation

import androidx.compose.animation.core.KeyframesSpec as CoreKeyframesSpec

// The keyframes names the first commit imports from this package (app.ui2.ColorSpaceUtils), as the
// animation core's classes, so those import lines stand as first written.

/** A keyframes animation spec (the animation core's KeyframesSpec). */
typealias KeyframesSpec<T> = CoreKeyframesSpec<T>

/** The builder a float keyframes spec is configured in (KeyframesSpec.KeyframesSpecConfig). */
typealias KeyframesConfig = CoreKeyframesSpec.KeyframesSpecConfig<Float>
