package app.ui2

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.LottieAnimation as LottieView

/**
 * A loading spinner drawn from the raw Lottie resource [animationRes]: it plays while [isPlaying],
 * over and over when [loop] is set, once otherwise.
 */
@Composable
fun LoadingAnimation(
    modifier: Modifier = Modifier,
    @RawRes animationRes: Int,
    isPlaying: Boolean = true,
    loop: Boolean,
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = isPlaying,
        iterations = if (loop) LottieConstants.IterateForever else 1,
    )
    LottieView(composition = composition, progress = { progress }, modifier = modifier)
}
