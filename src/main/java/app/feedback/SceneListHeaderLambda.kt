/*
 * Draws the scene list header, chosen by kind. Kind 0 shows the page title in the secondary
 * variant. Any other kind shows the page description in the primary variant with the primary theme
 * color. Both get the same bottom padding.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.feedback

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui.lambdas2.ComposeVariants

class SceneListHeaderLambda(
    private val state: SelectionState,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, composer: Composer, p3: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((p3 and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) {
        when (kind) {
            0 -> ComposeVariants.secondary.textFieldLabel(
                text = state.pageTitle.resolveComposableIndexed(),
                modifier = Modifier.padding(bottom = Dimens.bottomSpacing),
            )
            else -> ComposeVariants.primary.textFieldLabel(
                text = state.pageDescription.resolveComposableIndexed(),
                modifier = Modifier.padding(bottom = Dimens.bottomSpacing),
                color = ThemeColorProvider.primaryColor,
            )
        }
        }
    }
}
