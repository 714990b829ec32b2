@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.promotion

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/**
 * A promotion list item as a compiled composable body (StateMapper kind 23 hands it to a lazy list's item
 * with the captured text): [text] in the promotion steps' primary placeholder style (PromotionStepContent).
 * [kind] tells the merged call sites apart (13: StateMapper's).
 */
class PromotionItemContent(
    private val text: String?,
    @Suppress("unused") private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Nothing to redraw when the inputs are unchanged and the composer may skip.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) {
            app.ui.lambdas2.ComposeVariants.primary.placeholderText(text.orEmpty())
        }
    }
}
