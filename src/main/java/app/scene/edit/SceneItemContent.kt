/*
 * Draws a themed horizontal divider as a lazy-list item body. The four companion instances differ
 * only in kind, and every kind, including any value above 3, takes the same path. That path skips
 * when the changed flags allow it and otherwise draws HorizontalDivider in AppTheme's divider
 * color. The Suppress annotation lets the file reference members that are not visible to it, such
 * as invokeComposable.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.scene.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.invokeComposable
import app.ui2.AppTheme

internal class SceneItemContent(private val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                // Skip when the inputs are unchanged.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // invokeComposable runs the divider lambda with this composer, because invoke
                    // is not itself marked as a composable function.
                    invokeComposable(composer) { HorizontalDivider(color = AppTheme.colors(composer).divider) }
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    invokeComposable(composer) { HorizontalDivider(color = AppTheme.colors(composer).divider) }
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    invokeComposable(composer) { HorizontalDivider(color = AppTheme.colors(composer).divider) }
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    invokeComposable(composer) { HorizontalDivider(color = AppTheme.colors(composer).divider) }
                }
            }
        }
    }

    /**
     * Each instance holds a fixed kind from 0 to 3. Since all kinds draw the same divider, all
     * four render identically.
     */
    companion object {
        val PRIMARY = SceneItemContent(0)
        val SECONDARY = SceneItemContent(1)
        val TERTIARY = SceneItemContent(2)
        val QUATERNARY = SceneItemContent(3)
    }
}
