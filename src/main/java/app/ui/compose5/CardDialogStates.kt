@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.dashboard.asScopedContent

/**
 * Base of a screen's dialog states: the sound selection screen matches PlayingState.playing/paused, which extend
 * it. The shrinker merged the card composables' compiled entry point into it; the companion keeps it for the
 * Java callers (the composer and changed flags come last, as in compiled code).
 */
open class CardComposables {
    companion object {
        /** [ActionCard] in compiled form: its nine parameters in order, the content as a composable lambda. */
        @JvmStatic
        fun ActionCard(
            showBadge: Boolean,
            isLoading: Boolean,
            showRefresh: Boolean,
            title: String,
            backgroundColorRes: Int,
            onClick: () -> Unit,
            onRefresh: () -> Unit,
            modifier: Modifier,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            invokeComposable(composer) {
                app.ui.compose5.ActionCard(
                    showBadge, isLoading, showRefresh, title, backgroundColorRes, onClick, onRefresh, modifier,
                    content.asScopedContent<BoxScope>(),
                )
            }
        }
    }
}
