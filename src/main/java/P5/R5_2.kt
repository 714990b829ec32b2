@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package P5

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Compose's AnimatedContent in its compiled form under the shrunk name the hand-lowered screens call it by
 * (app.ui2's animatedText): the target state, modifier, transition spec, content alignment, label, content
 * key and the content (a composable lambda of the compiled (scope, state, composer, changed) form), then the
 * composer and the changed flags. Null slots take AnimatedContent's defaults.
 */
object R5_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <S> a(
        targetState: S,
        modifier: Modifier?,
        transitionSpec: (AnimatedContentTransitionScope<S>.() -> ContentTransform)?,
        contentAlignment: Alignment?,
        label: String,
        contentKey: ((S) -> Any?)?,
        content: Any,
        composer: Composer,
        changed: Int,
    ) {
        val body = content as (AnimatedContentScope, S, Composer, Int) -> Unit
        invokeComposable(composer) {
            AnimatedContent(
                targetState = targetState,
                modifier = modifier ?: Modifier,
                transitionSpec = transitionSpec ?: {
                    fadeIn() togetherWith fadeOut()
                },
                contentAlignment = contentAlignment ?: Alignment.TopStart,
                label = label,
                contentKey = contentKey ?: { it },
            ) { state -> body(this, state, currentComposer, 0) }
        }
    }
}
