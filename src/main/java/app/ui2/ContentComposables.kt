/*
 * Shows an optional caption line and crossfades between successive target values. DrawCrossfade
 * turns its target into a Transition for AnimatedItems. AnimatedItems keeps a list of the states
 * still on screen, builds one fading wrapper per state and stacks them until the transition
 * settles, after which only the target remains.
 */
package app.ui2

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import app.tokens.LocalAppTypography
import app.tokens.Dimens
import app.ui2.LocalAppColors

object ContentComposables {

    @Composable
    fun DrawCaption(text: String?, isSecondary: Boolean) {
        // Null, empty or whitespace-only text emits nothing, not even the spacer.
        if (!text.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(Dimens.spacerHeight))
            val color = if (isSecondary) LocalAppColors.current.textAndIcon3 else LocalAppColors.current.textAndIcon1
            Text(
                text = text,
                modifier = Modifier.padding(start = Dimens.startPadding),
                color = color,
                textAlign = TextAlign.Start,
                style = LocalAppTypography.current.body.regular,
            )
        }
    }

    @Composable
    fun DrawCrossfade(
        target: Any?,
        modifier: Modifier = Modifier,
        animationSpec: FiniteAnimationSpec<Float> = tween(),
        label: String = "Crossfade",
        content: @Composable (Any?) -> Unit,
    ) {
        val transition = updateTransition(target, label = label)
        AnimatedItems(transition, modifier, animationSpec, content = content)
    }

    @Composable
    fun AnimatedItems(
        transition: Transition<Any?>,
        modifier: Modifier,
        animationSpec: FiniteAnimationSpec<Float>,
        contentKey: (Any?) -> Any? = { it },
        content: @Composable (Any?) -> Unit,
    ) {
        // previous lists the states drawn on screen, oldest first, seeded with the starting state;
        // composableMap caches one wrapper lambda per entry.
        val previous = remember { mutableStateListOf<Any?>().apply { add(transition.currentState) } }
        val composableMap = remember { mutableMapOf<Any?, @Composable () -> Unit>() }
        val newLast = transition.targetState
        // Clearing the map here makes the block below rebuild it with only the target.
        if (transition.currentState == newLast && (previous.size != 1 || previous[0] != newLast)) {
            // The animation has settled: keep only the target state.
            previous.removeAll { it != transition.targetState }
            composableMap.clear()
        }
        // Example: showing A with the target changed to B finds no B, appends it to make [A, B]
        // and rebuilds; once settled at B, A is dropped and the map rebuilt for [B].
        if (!composableMap.containsKey(newLast)) {
            // Replace an entry with the same key, or append the new target.
            val index = previous.indexOfFirst { contentKey(it) == contentKey(newLast) }
            if (index == -1) {
                previous.add(newLast)
            } else {
                previous[index] = newLast
            }
            composableMap.clear()
            for (item in previous) {
                // Each wrapper's alpha heads to 1 when the transition state equals its item and to
                // 0 otherwise, so the old item fades out as the new one fades in.
                composableMap[item] = {
                    val alpha by transition.animateFloat(transitionSpec = { animationSpec }) { if (it == item) 1f else 0f }
                    Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                        content(item)
                    }
                }
            }
        }
        // All items share one Box, so later entries are drawn over earlier ones.
        Box(modifier) {
            for (item in previous) {
                // Keying by contentKey keeps each item's composition and animation state when
                // other entries are replaced or removed.
                key(contentKey(item)) {
                    composableMap[item]?.invoke()
                }
            }
        }
    }
}
