@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui2.ComposeUtils2
import com.airbnb.lottie.compose.LottieConstants

/**
 * The raw Lottie animation box ([ComposeUtils2.AnimatedBlurBox]) in the compiled form the hand-lowered screens
 * (app.ui.ContentLambda) call it by: its values, the composer, the changed word and the defaults mask (bit 0 the
 * modifier, 4 restartOnPlay, 5 the content scale, 6 the iterations, 7 the finish callback left at their defaults).
 */
fun AnimatedBlurBox(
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
) = invokeComposable(composer) {
    ComposeUtils2.AnimatedBlurBox(
        modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
        alpha = alpha,
        resId = resId,
        isPlaying = isPlaying,
        restartOnPlay = defaults and 16 == 0 && restartOnPlay,
        contentScale = if (defaults and 32 != 0 || contentScale == null) ContentScale.Fit else contentScale,
        iterations = if (defaults and 64 != 0) LottieConstants.IterateForever else iterations,
        onFinish = if (defaults and 128 != 0) null else onFinish,
    )
}
