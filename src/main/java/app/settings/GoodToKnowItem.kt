/*
 * Renders one "good to know" tile for a lazy list indexed by position. Before drawing, it combines
 * the incoming change bits with the composer's own checks on scope and index, and it skips
 * composition when nothing has changed. The tile's click passes that same list entry to the
 * actions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.ui.compose5.GoodToKnowItem as GoodToKnowTile
import androidx.compose.runtime.invokeComposable
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnow

internal class GoodToKnowItem(
    private val goodToKnowList: List<GoodToKnow>,
    private val width: Int,
    private val actions: SettingsActions,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller sent no change state for scope, the composer is asked directly and the
        // answer (4 or 2) is merged into dirty.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Composition is skipped only when the masked dirty bits equal 146 and the composer is
        // skipping.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The index must be within the list bounds, or the lookup throws.
        val know = goodToKnowList[index]
        // The tile width is the item width in dp minus the gap between two spacing tokens.
        invokeComposable(composer) { GoodToKnowTile(
            know.card(),
            width.dp - (Dimens.j - Dimens.b),
            { actions.onGoodToKnowClicked(know) },
        ) }
    }
}
