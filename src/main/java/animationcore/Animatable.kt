package animationcore

import androidx.compose.animation.core.AnimationVector1D

/** An animatable float (the stepper button's press scale), under the name the stepper casts its remembered value to. */
typealias Animatable = androidx.compose.animation.core.Animatable<Float, AnimationVector1D>
