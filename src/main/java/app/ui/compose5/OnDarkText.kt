package app.ui.compose5

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.graphics.ColorUtils
import app.tokens.LocalAppTypography
import app.ui2.AppColors
import app.ui2.AppTheme
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

// Text over the dark screens (the trigger screens' completion message, SettingsDialogs.TitledContent; the energy
// date switcher, ShiftControls) and the animated icon above the completion message.

/**
 * A text role on a dark background: [primary] draws in the overlay's text colour, the secondary role a little
 * softer; the primary role in the regular heading style, the secondary one in the regular body style.
 */
class OnDarkText(private val primary: Boolean) {

    @Composable
    private fun color(): Color = AppTheme.colors().onOverlay.let { if (primary) it else it.copy(alpha = 0.8f) }

    @Composable
    private fun style(): TextStyle = if (primary) LocalAppTypography.current.heading.regular else LocalAppTypography.current.body.regular

    /** [text] centred in this role (a line of the completion message). */
    @Composable
    fun constraintDivider(text: String, modifier: Modifier) =
        Text(text = text, modifier = modifier, color = color(), style = style(), textAlign = TextAlign.Center)

    /** [text] in this role, faded while [dimmed] says so (the date between the switcher's arrows). */
    @Composable
    fun styledText(text: String, modifier: Modifier, dimmed: () -> Boolean) =
        Text(text = text, modifier = modifier, color = color().let { if (dimmed()) it.copy(alpha = 0.4f) else it }, style = style())
}

/** The secondary text role on dark backgrounds. */
val AppTheme.OnDarkSecondary: OnDarkText get() = OnDarkText(primary = false)

/** The primary text role on dark backgrounds. */
val AppTheme.OnDarkPrimary: OnDarkText get() = OnDarkText(primary = true)

/** The theme's colours, as the completion message's background reads them. */
val ColorUtils.colors: AppColors
    @Composable get() = AppTheme.colors()

/**
 * The Lottie animation [animationRes] (a raw resource) in [modifier], played [iterations] times from the start when
 * [autoPlay]; [onCompleted] runs once it has played to its end.
 */
@Composable
fun AnimatedIcon(modifier: Modifier, animationRes: Int, autoPlay: Boolean, iterations: Int, onCompleted: () -> Unit) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
    val progress by animateLottieCompositionAsState(composition, isPlaying = autoPlay, iterations = iterations)
    LottieAnimation(composition, { progress }, modifier)
    LaunchedEffect(composition, progress) {
        if (composition != null && progress >= 1f) onCompleted()
    }
}
