/*
 * Plays a raw Lottie animation and calls back once its final iteration has finished.
 */
package app.ui2

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.LottieAnimation as LottieView

/**
 * The raw Lottie resource [animation], played [iterations] times (from the start when [autoPlay]); [onEnd] runs
 * once the last iteration has played to its end.
 */
@Composable
fun EndTriggerAnimation(
    modifier: Modifier = Modifier,
    @RawRes animation: Int,
    autoPlay: Boolean,
    iterations: Int,
    onEnd: () -> Unit,
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animation))
    val progress by animateLottieCompositionAsState(composition = composition, isPlaying = autoPlay, iterations = iterations)
    // The effect below calls the newest onEnd a caller passes without being restarted when that
    // lambda changes.
    val currentOnEnd by rememberUpdatedState(onEnd)
    // The null check keeps a composition that has not loaded yet from counting as finished.
    val ended = composition != null && progress >= 1f
    // Keyed on ended, so onEnd runs once each time ended turns true, not on every recomposition.
    LaunchedEffect(ended) {
        if (ended) currentOnEnd()
    }
    LottieView(composition = composition, progress = { progress }, modifier = modifier)
}
