@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.animation.CompletionAnimation

/**
 * The energy onboarding's success step (app.energy4.RouteScreens route 26): the "done" animation
 * centred on the screen; [onFinished] runs once it has played.
 */
object AnimationFinishedBox {
    @JvmStatic
    fun content(onFinished: Function0<*>, composer: Composer, changed: Int) = invokeComposable(composer) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CompletionAnimation(onAnimationFinished = { onFinished.invoke() })
        }
    }
}
