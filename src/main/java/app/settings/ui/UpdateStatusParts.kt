package app.settings.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.tokens.LocalAppTypography
import app.ui.lambdas2.ComposeVariants
import app.ui2.AppTheme
import app.ui2.ComposeUtils2
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

// The pieces the hub update's status item (UpdateStatusItem) draws with.

/**
 * The status animation [painterResId] (a raw Lottie resource) in [modifier]; a backdrop ([isWallpaperImage]) keeps
 * playing, any other plays once.
 */
@Composable
internal fun ComposeUtils2.BlurredImage(modifier: Modifier, painterResId: Int, isWallpaperImage: Boolean) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(painterResId))
    LottieAnimation(composition, modifier = modifier, iterations = if (isWallpaperImage) LottieConstants.IterateForever else 1)
}

/** A label line of the status in [content]'s style. */
@Composable
internal fun ComposeVariants.Companion.labelText(text: String, modifier: Modifier, content: TextStyle) =
    Text(text = text, modifier = modifier, style = content)

/** The styles of the status item's two label lines. */
internal object UpdateStatusLambdas {
    /** The progress line: regular body text, secondary colour. */
    val progressContent: TextStyle
        @Composable get() = LocalAppTypography.current.body.regular.copy(color = AppTheme.colors.textSecondary)

    /** The result line (completed or not yet): regular body text, primary colour. */
    val resultContent: TextStyle
        @Composable get() = LocalAppTypography.current.body.regular.copy(color = AppTheme.colors.textPrimary)
}
