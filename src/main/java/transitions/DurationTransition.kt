package transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * An AnimatedContent transition spec of a given duration (kind 5, app.ui2's animatedText): the new content
 * fades in while the old one fades out, each over [durationMs] milliseconds.
 */
class DurationTransition(
    private val durationMs: Int,
    private val kind: Int,
) : (AnimatedContentTransitionScope<String?>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<String?>): ContentTransform =
        fadeIn(tween(durationMs)) togetherWith fadeOut(tween(durationMs))
}
