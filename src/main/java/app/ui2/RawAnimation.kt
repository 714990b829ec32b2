package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieConstants

/**
 * Plays the raw Lottie animation [resId] ([ComposeUtils2.AnimatedBlurBox]) with its arguments in
 * the same order, where a null [contentScale] means the default fit (the shortcut list's header
 * animation passes null).
 */
@Composable
fun RawAnimation(
    modifier: Modifier = Modifier,
    alpha: Float,
    resId: Int,
    isPlaying: Boolean,
    restartOnPlay: Boolean = false,
    contentScale: ContentScale? = null,
    iterations: Int = LottieConstants.IterateForever,
    onFinish: (() -> Unit)? = null,
) = ComposeUtils2.AnimatedBlurBox(
    modifier = modifier,
    alpha = alpha,
    resId = resId,
    isPlaying = isPlaying,
    restartOnPlay = restartOnPlay,
    contentScale = contentScale ?: ContentScale.Fit,
    iterations = iterations,
    onFinish = onFinish,
)
