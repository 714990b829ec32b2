/*
 * Animates the value to 0 over 200 ms at a constant rate and suspends until it finishes; a newer
 * animateTo on the same Animatable cancels it.
 */
package app.devices.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class ShowAnimationCoroutine(private val animatable: Animatable<Float, AnimationVector1D>) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return animatable.animateTo(0.0f, tween(200, easing = LinearEasing));
    }
}
