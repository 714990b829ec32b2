package P5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/**
 * The raw Lottie animation box under the name the hand-lowered Sonos screen (app.ui.compose4.SonosScreen) calls it by:
 * [play] is its compiled form, components.AnimatedBlurBox (the values, the composer, the changed word, the defaults mask).
 */
object AnimatedBlurBox {
    @JvmStatic
    fun play(
        modifier: Modifier?,
        alpha: Float,
        resId: Int,
        isPlaying: Boolean,
        restartOnPlay: Boolean,
        contentScale: ContentScale?,
        iterations: Int,
        onFinish: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = components.AnimatedBlurBox(modifier, alpha, resId, isPlaying, restartOnPlay, contentScale, iterations, onFinish, composer, changed, defaults)
}
