package app.ui2

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The raw Lottie animation over the privacy-policy banner, under the name the onboarding list calls
 * it by: [LoadingAnimation] of [rawRes], playing from the start when [autoPlay] and repeating while
 * [loop] is set.
 */
@Composable
fun TermsScreen(
    modifier: Modifier = Modifier,
    @RawRes rawRes: Int,
    autoPlay: Boolean,
    loop: Boolean,
) = LoadingAnimation(modifier = modifier, animationRes = rawRes, isPlaying = autoPlay, loop = loop)
