@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package onboarding

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.style.TextAlign
import app.tokens.LocalAppTypography
import app.ui2.LocalAppColors
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * The parts of an onboarding illustration screen (a looping animation, a centred title and body
 * text), in the compiled form the hand-lowered dashboard sections call them (ScreenSectionLambda:
 * the hub connection, setup and success screens): each value's default is taken where its bit of
 * [defaults] is set.
 */
object ScreenContent {

    /**
     * The looping Lottie [animation] (a raw resource) across the width, drawn at [scale] (bit 2 of
     * [defaults]: 1). Bit 0 leaves [modifier] at its default.
     */
    @JvmStatic
    fun Animation(modifier: Modifier?, @RawRes animation: Int, scale: Float, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            val resolvedModifier = if (defaults and 1 != 0 || modifier == null) Modifier.fillMaxWidth() else modifier
            val resolvedScale = if (defaults and 4 != 0) 1f else scale
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(animation))
            val progress = animateLottieCompositionAsState(composition.value, iterations = LottieConstants.IterateForever)
            LottieAnimation(composition.value, progress.value, resolvedModifier.scale(resolvedScale))
        }

    /**
     * [text] as the screen's title (the large heading style, primary text colour), aligned by
     * [textAlign] (bit 2 of [defaults]: centred). Bit 0 leaves [modifier] at its default.
     */
    @JvmStatic
    fun Title(modifier: Modifier?, text: String, textAlign: TextAlign?, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            Text(
                text = text,
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                color = LocalAppColors.current.textPrimary,
                textAlign = if (defaults and 4 != 0 || textAlign == null) TextAlign.Center else textAlign,
                style = LocalAppTypography.current.heading.large,
            )
        }

    /**
     * [text] as the screen's body text (the regular body style, secondary text colour), centred.
     * Bit 0 of [defaults] leaves [modifier] at its default.
     */
    @JvmStatic
    fun Body(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, text: String) =
        invokeComposable(composer) {
            Text(
                text = text,
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                color = LocalAppColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body.regular,
            )
        }
}
