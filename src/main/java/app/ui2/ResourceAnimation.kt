package app.ui2

import androidx.annotation.DimenRes
import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

/** The Lottie animation in the raw resource [animationRes] ([LoadingAnimation]): it plays from the start when [autoPlay] is set, again and again when [loop] is. */
@Composable
fun ResourceAnimation(modifier: Modifier = Modifier, @RawRes animationRes: Int, autoPlay: Boolean = true, loop: Boolean = false) =
    LoadingAnimation(modifier = modifier, animationRes = animationRes, isPlaying = autoPlay, loop = loop)

/** The dimension resource [id] in dp. */
@Composable
fun dimensionInDp(@DimenRes id: Int): Dp = dimensionResource(id)
