package app.ui.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selravik.system2.R

/**
 * The "done" animation (SwitchComposables.AnimationFinishedBox): plays the finished animation once, then calls
 * [onAnimationFinished].
 */
@Composable
fun CompletionAnimation(onAnimationFinished: () -> Unit) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_scan_finished))
    val progress by animateLottieCompositionAsState(composition = composition, iterations = 1)
    val finished by rememberUpdatedState(onAnimationFinished)
    LottieAnimation(composition = composition, progress = { progress })
    // Reported once the composition has loaded and played to its end.
    LaunchedEffect(composition, progress == 1f) {
        if (composition != null && progress == 1f) finished()
    }
}
