/*
 * Wraps Lottie animations for Compose screens, supplies click and conditional modifiers and a
 * bottom gradient background, and filters Android logging through one threshold. AnimatedBlurBox
 * and BlurOverlay load a raw composition, drive its progress from a playing flag and draw it with
 * LottieAnimation. SlideAnimatedContent instead hosts a classic LottieAnimationView and
 * reconfigures it on each update. Every log helper goes through isLoggable, which reads the shared
 * mutable logLevel, so changing that field affects all callers at once.
 */
package app.ui2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable as foundationClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

object ComposeUtils2 {

    // Messages at or above this priority are always logged; lower ones follow Log.isLoggable
    var logLevel: Int = 3

    @Composable
    @JvmStatic
    fun AnimatedBlurBox(
        modifier: Modifier = Modifier,
        alpha: Float,
        resId: Int,
        isPlaying: Boolean,
        restartOnPlay: Boolean = false,
        contentScale: ContentScale = ContentScale.Fit,
        iterations: Int = LottieConstants.IterateForever,
        onFinish: (() -> Unit)? = null
    ) {
        // 1. Load the composition
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resId))

        // 2. Animate the progress
        val progress by animateLottieCompositionAsState(
            composition = composition,
            isPlaying = isPlaying,
            restartOnPlay = restartOnPlay,
            iterations = iterations
        )

        // 3. Render
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = modifier,
            contentScale = contentScale
        )

        // 4. Callback
        if (onFinish != null) {
            // Keyed on progress, the effect restarts on each progress change and calls onFinish
            // only when progress is exactly 1f; the key stays the same while progress rests at 1f,
            // so the callback fires once each time the end is reached.
            LaunchedEffect(progress) {
                if (progress == 1f) {
                    onFinish()
                }
            }
        }
    }

    /**
     * Plays one pass over the clipped range blurStart to blurEnd, using alpha as the playback
     * speed; when blurEnabled is true, each switch of isVisible to true starts the pass over
     * instead of resuming it.
     */
    @Composable
    @JvmStatic
    fun BlurOverlay(
        modifier: Modifier,
        alpha: Float,
        isVisible: Boolean, // Controls the animation playing state
        blurEnabled: Boolean,
        blurStart: Float,
        blurEnd: Float
    ) {
        // 1. Load the composition (raw Lottie resource)
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131951648))

        // 2. Control the animation
        val progress by animateLottieCompositionAsState(
            composition = composition,
            isPlaying = isVisible,
            restartOnPlay = blurEnabled,
            clipSpec = LottieClipSpec.Progress(blurStart, blurEnd),
            speed = alpha,
            iterations = 1
        )

        // 3. Render
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = modifier
        )
    }

    @Composable
    @JvmStatic
    fun SlideAnimatedContent(
        modifier: Modifier,
        offsetStart: Float,
        offsetEnd: Float,
        alpha: Float,
        isForward: Boolean,
        onAnimationEnded: (Boolean) -> Unit
    ) {
        // A range given high to low, such as offsetStart 0.8 and offsetEnd 0.2, yields -1, so the
        // speed set below is negative and the view runs backwards over 0.2 to 0.8.
        val direction = if (offsetStart > offsetEnd) -1 else 1

        // Classic Lottie view hosting the raw animation resource
        val factory = remember {
            { context: Context -> LottieAnimationView(context).apply { setAnimation(2131951683) } }
        }

        // Keyed on every input the lambda reads, so a new update lambda is built only when one of
        // them changes, and AndroidView then applies the current values.
        val update = remember(offsetStart, offsetEnd, alpha, direction, onAnimationEnded, isForward) {
            { view: LottieAnimationView ->
                view.speed = alpha * direction
                // The progress bounds must be ordered low to high, hence minOf and maxOf; the sign
                // of the speed alone carries the direction.
                view.setMinAndMaxProgress(minOf(offsetStart, offsetEnd), maxOf(offsetStart, offsetEnd))
                // Clearing first keeps exactly one end listener; without it each update would add
                // another one, and onAnimationEnded would be called several times per run.
                view.removeAllAnimatorListeners()
                view.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onAnimationEnded(isForward)
                    }
                })
                // When isForward is false the view is only configured and not started, so this
                // update produces no end callback.
                if (isForward) {
                    view.playAnimation()
                }
            }
        }

        AndroidView(factory = factory, modifier = modifier, update = update)
    }


    // --- Helper Modifiers ---
    fun Modifier.clickable(onClick: () -> Unit): Modifier = composed {
        // Handles clicks with no visual indication; the interaction source is remembered inside
        // composed, so each modified element keeps its own across recompositions.
        foundationClickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = true,
            onClick = onClick
        )
    }

    /**
     * Unlike clickable, this passes no indication, so the default press feedback is kept.
     */
    fun Modifier.clickableMinimal(onClick: () -> Unit): Modifier = composed {
        foundationClickable(enabled = true, onClick = onClick)
    }

    /** [clickableSimple] on [modifier], for callers that pass the modifier as an argument. */
    @JvmName("clickableSimpleOn")
    fun clickableSimple(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickableSimple(onClick)

    fun Modifier.clickableSimple(onClick: () -> Unit): Modifier = composed {
        foundationClickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = true,
            onClick = onClick
        )
    }


    // --- Reusable Extension for Conditional Composition ---
    fun Modifier.ifNotNull(value: Any?, block: Modifier.(Any) -> Modifier): Modifier =
        if (value != null) this.then(Modifier.block(value)) else this

    // --- Centralized Logging ---
    fun isLoggable(level: Int, tag: String): Boolean {
        // With logLevel 3, a debug call passes because Log.DEBUG is 3 and 3 <= 3. If logLevel is
        // raised to 6, only errors pass unconditionally, and a debug message prints only when
        // Log.isLoggable allows that tag at DEBUG.
        return logLevel <= level || Log.isLoggable(tag, level)
    }

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        if (isLoggable(Log.DEBUG, tag)) {
            Log.d(tag, message)
        }
    }

    fun logWarning(tag: String, message: String) {
        if (isLoggable(Log.WARN, tag)) {
            Log.w(tag, message)
        }
    }

    fun logError(tag: String, message: String) {
        if (isLoggable(Log.ERROR, tag)) {
            Log.e(tag, message)
        }
    }

    fun logWarningWithThrowable(tag: String, message: String, t: Throwable) {
        if (isLoggable(Log.WARN, tag)) {
            Log.w(tag, message, t)
        }
    }

    fun logErrorWithThrowable(tag: String, message: String, t: Throwable) {
        if (isLoggable(Log.ERROR, tag)) {
            Log.e(tag, message, t)
        }
    }

    // The same logging under the names the recorder and encoder tasks call it by.
    fun debug(tag: String, message: String) = logDebug(tag, message)

    fun warn(tag: String, message: String) = logWarning(tag, message)

    /**
     * Only this alias needs a throwable, because it maps to logErrorWithThrowable rather than to
     * logError.
     */
    fun error(tag: String, message: String, t: Throwable) = logErrorWithThrowable(tag, message, t)

    // Translucent background with a vertical fade towards the full color
    fun Modifier.bottomBlurContainer(color: Color): Modifier {
        // The second background draws over the first. The result is a 70% opaque fill under a
        // gradient that rises from 25% opacity at the top to the full color at three quarters of
        // the height, then stays full to the bottom.
        return this.background(color.copy(alpha = 0.7f), RectangleShape)
            .background(
                Brush.verticalGradient(
                    0.0f to color.copy(alpha = 0.25f),
                    0.75f to color,
                    1.0f to color
                )
            )
    }
}
