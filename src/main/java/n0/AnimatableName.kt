package n0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Compose's float Animatable under the shrunk name the first commit's hand-lowered screens give it
 * (app.devices.onboarding.CreateProductSetScreenLambda's form and button animations).
 */
typealias d_2 = Animatable<Float, AnimationVector1D>
