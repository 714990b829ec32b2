@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.ui.compose5.AnimatedIcon

/**
 * A Lottie animation, in the compiled form ScreenSectionLambda's sections call it: [animation] (a raw resource) in
 * [modifier], played [iterations] times when [autoPlay]; [onCompleted], where given, runs once it has played.
 */
object Animations {

    @JvmStatic
    fun Lottie(
        modifier: Modifier, speed: Float, animation: Int, autoPlay: Boolean, reverse: Boolean, onCompleted: (() -> Unit)?,
        iterations: Int, contentDescription: String?, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        AnimatedIcon(modifier, animation, autoPlay, iterations, onCompleted ?: {})
    }
}
