@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.ui2.LottieAnimation
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2LottieAnimationState

/** The shortcut remotes' animations in the compiled form the lowered blocks call (ComposeLambdaWrapper kind 0). */
object RemoteAnimations {
    /**
     * The two-button remote's animation ([LottieAnimation]) above its suggestions, played while [isPlaying] (the remote
     * is reachable) from the [state]'s progress; each new progress goes to [onProgress].
     */
    @Suppress("UNCHECKED_CAST")
    fun suggestionAnimation(
        isPlaying: Boolean, modifier: Modifier?, state: LanroVik2LottieAnimationState, onProgress: Function1<*, *>,
        composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        LottieAnimation(isPlaying, modifier ?: Modifier, state, onProgress as (Float) -> Unit)
    }
}
